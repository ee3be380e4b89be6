/*
 * Supplies a DmpProfileApiService built by RemoteDataModule from a Retrofit. get() delegates to
 * provideInstance, which resolves the Retrofit provider at call time and passes the result to
 * proxyProvideDmpProfileApi, where the module method runs and its result is checked for null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpProfileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideDmpProfileApiFactory implements Factory<DmpProfileApiService> {
  private final RemoteDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataModule_ProvideDmpProfileApiFactory(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DmpProfileApiService get() {
    // Nothing is cached here: each get() fetches a Retrofit and calls the module method again.
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideDmpProfileApiFactory create(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataModule_ProvideDmpProfileApiFactory(module, retrofitProvider);
  }

  public static DmpProfileApiService provideInstance(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideDmpProfileApi(module, retrofitProvider.get());
  }

  /**
   * Static, so a caller that already holds a module and a resolved Retrofit can skip the Provider.
   */
  public static DmpProfileApiService proxyProvideDmpProfileApi(RemoteDataModule instance,
      Retrofit retrofit) {
    DmpProfileApiService service = instance.provideDmpProfileApi(retrofit);
    // Throws NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
