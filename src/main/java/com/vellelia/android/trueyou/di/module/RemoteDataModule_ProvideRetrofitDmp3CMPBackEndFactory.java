/*
 * Supplies the Retrofit that RemoteDataModule.provideRetrofitDmp3CMPBackEnd builds. It needs no
 * other dependency, so get() only forwards the stored module through provideInstance to
 * proxyProvideRetrofitDmp3CMPBackEnd, which calls the module and rejects a null.
 */
package com.vellelia.android.trueyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory implements Factory<Retrofit> {
  private final RemoteDataModule module;

  public RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory(RemoteDataModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Each call invokes the module method again; no Retrofit is held by this factory.
    return provideInstance(module);
  }

  public static RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory create(
      RemoteDataModule module) {
    return new RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory(module);
  }

  public static Retrofit provideInstance(RemoteDataModule module) {
    return proxyProvideRetrofitDmp3CMPBackEnd(module);
  }

  public static Retrofit proxyProvideRetrofitDmp3CMPBackEnd(RemoteDataModule instance) {
    Retrofit retrofit = instance.provideRetrofitDmp3CMPBackEnd();
    // A null Retrofit fails fast here with a NullPointerException.
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
