/*
 * Supplies a TrueIdConsentApiService built by RemoteDataModule from a Retrofit. get() delegates to
 * provideInstance, which resolves the Retrofit provider at call time and hands the result to
 * proxyProvideTrueIdConsentApi, where the module method runs and a null result is refused.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.TrueIdConsentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideTrueIdConsentApiFactory implements Factory<TrueIdConsentApiService> {
  private final RemoteDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataModule_ProvideTrueIdConsentApiFactory(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrueIdConsentApiService get() {
    // Nothing is stored; each get() repeats the Retrofit lookup and the module call.
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideTrueIdConsentApiFactory create(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataModule_ProvideTrueIdConsentApiFactory(module, retrofitProvider);
  }

  public static TrueIdConsentApiService provideInstance(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideTrueIdConsentApi(module, retrofitProvider.get());
  }

  /**
   * Static, so a caller with a module and an already resolved Retrofit can bypass the Provider.
   */
  public static TrueIdConsentApiService proxyProvideTrueIdConsentApi(RemoteDataModule instance,
      Retrofit retrofit) {
    TrueIdConsentApiService service = instance.provideTrueIdConsentApi(retrofit);
    // Throws NullPointerException with this message on a null result.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
