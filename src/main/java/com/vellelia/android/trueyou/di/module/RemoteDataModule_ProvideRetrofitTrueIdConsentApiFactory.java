/*
 * Supplies the Retrofit returned by RemoteDataModule.provideRetrofitTrueIdConsentApi. get() sends
 * only the stored module through provideInstance to proxyProvideRetrofitTrueIdConsentApi, where
 * the module method runs and a null result is rejected.
 */
package com.vellelia.android.trueyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory implements Factory<Retrofit> {
  private final RemoteDataModule module;

  public RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory(RemoteDataModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Every call reaches the module again; no Retrofit is held here.
    return provideInstance(module);
  }

  public static RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory create(
      RemoteDataModule module) {
    return new RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory(module);
  }

  public static Retrofit provideInstance(RemoteDataModule module) {
    return proxyProvideRetrofitTrueIdConsentApi(module);
  }

  public static Retrofit proxyProvideRetrofitTrueIdConsentApi(RemoteDataModule instance) {
    Retrofit retrofit = instance.provideRetrofitTrueIdConsentApi();
    // A null module result turns into a NullPointerException here.
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
