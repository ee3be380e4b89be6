/*
 * Supplies the Retrofit returned by RemoteDataModule.provideRetrofitDmpBackEndXML. get() takes
 * only the stored module, passing it through provideInstance to proxyProvideRetrofitDmpBackEndXML,
 * where the module is called and a null result is rejected.
 */
package com.vellelia.android.trueyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideRetrofitDmpBackEndXMLFactory implements Factory<Retrofit> {
  private final RemoteDataModule module;

  public RemoteDataModule_ProvideRetrofitDmpBackEndXMLFactory(RemoteDataModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Every call reaches the module method anew; this factory keeps no Retrofit.
    return provideInstance(module);
  }

  public static RemoteDataModule_ProvideRetrofitDmpBackEndXMLFactory create(
      RemoteDataModule module) {
    return new RemoteDataModule_ProvideRetrofitDmpBackEndXMLFactory(module);
  }

  public static Retrofit provideInstance(RemoteDataModule module) {
    return proxyProvideRetrofitDmpBackEndXML(module);
  }

  public static Retrofit proxyProvideRetrofitDmpBackEndXML(RemoteDataModule instance) {
    Retrofit retrofit = instance.provideRetrofitDmpBackEndXML();
    // A null Retrofit becomes a NullPointerException here rather than reaching callers.
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
