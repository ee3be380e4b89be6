/*
 * Supplies a DmpConsentApiService by asking RemoteDataModule to build it from a Retrofit. get()
 * passes the stored module and Retrofit provider to provideInstance, which resolves the Retrofit
 * at that moment and hands it to proxyProvideDmpConsentApi for the module call and the null check.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpConsentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideDmpConsentApiFactory implements Factory<DmpConsentApiService> {
  private final RemoteDataModule module;

  /**
   * Kept as a Provider so the Retrofit is fetched on each get(), not when this factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataModule_ProvideDmpConsentApiFactory(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DmpConsentApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideDmpConsentApiFactory create(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataModule_ProvideDmpConsentApiFactory(module, retrofitProvider);
  }

  public static DmpConsentApiService provideInstance(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideDmpConsentApi(module, retrofitProvider.get());
  }

  public static DmpConsentApiService proxyProvideDmpConsentApi(RemoteDataModule instance,
      Retrofit retrofit) {
    DmpConsentApiService service = instance.provideDmpConsentApi(retrofit);
    // A null service stops here with a NullPointerException carrying this message instead of
    // reaching callers.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
