/*
 * Supplies a DmpSevenApiService made by RemoteDataModule from a Retrofit. get() sends the stored
 * module and Retrofit provider to provideInstance, which fetches the Retrofit then and passes it
 * to proxyProvideDmpSevenApi, where the module builds the service and a null result is refused.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpSevenApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideDmpSevenApiFactory implements Factory<DmpSevenApiService> {
  private final RemoteDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataModule_ProvideDmpSevenApiFactory(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DmpSevenApiService get() {
    // No instance is kept; every call repeats the Retrofit lookup and the module call.
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideDmpSevenApiFactory create(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataModule_ProvideDmpSevenApiFactory(module, retrofitProvider);
  }

  public static DmpSevenApiService provideInstance(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    // Any exception thrown by the Retrofit provider propagates out of this get().
    return proxyProvideDmpSevenApi(module, retrofitProvider.get());
  }

  public static DmpSevenApiService proxyProvideDmpSevenApi(RemoteDataModule instance,
      Retrofit retrofit) {
    DmpSevenApiService service = instance.provideDmpSevenApi(retrofit);
    // A null from the module ends in a NullPointerException here.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
