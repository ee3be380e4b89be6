/*
 * Supplies the Retrofit from RemoteDataModule.provideRetrofitDmpProfileApi. get() passes the
 * stored module through provideInstance to proxyProvideRetrofitDmpProfileApi, which calls the
 * module and fails on a null result; no other dependency is involved.
 */
package com.vellelia.android.trueyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideRetrofitDmpProfileApiFactory implements Factory<Retrofit> {
  private final RemoteDataModule module;

  public RemoteDataModule_ProvideRetrofitDmpProfileApiFactory(RemoteDataModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // The module method runs on every call; this factory caches nothing.
    return provideInstance(module);
  }

  public static RemoteDataModule_ProvideRetrofitDmpProfileApiFactory create(
      RemoteDataModule module) {
    return new RemoteDataModule_ProvideRetrofitDmpProfileApiFactory(module);
  }

  public static Retrofit provideInstance(RemoteDataModule module) {
    return proxyProvideRetrofitDmpProfileApi(module);
  }

  public static Retrofit proxyProvideRetrofitDmpProfileApi(RemoteDataModule instance) {
    Retrofit retrofit = instance.provideRetrofitDmpProfileApi();
    // A null result ends here in a NullPointerException with this message.
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
