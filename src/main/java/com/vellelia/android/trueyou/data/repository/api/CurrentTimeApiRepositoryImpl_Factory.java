/*
 * Builds CurrentTimeApiRepositoryImpl objects for Dagger from a provider of DmpBackEndApiService.
 * get delegates to provideInstance, which asks the provider for the service on every call and
 * constructs a new repository. create wraps a provider in a factory, and
 * newCurrentTimeApiRepositoryImpl takes a ready service directly.
 */
package com.vellelia.android.trueyou.data.repository.api;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentTimeApiRepositoryImpl_Factory implements Factory<CurrentTimeApiRepositoryImpl> {
  /**
   * Stored unresolved, so the service is requested only when an instance is built, not when the
   * factory is made.
   */
  private final Provider<DmpBackEndApiService> apiProvider;

  public CurrentTimeApiRepositoryImpl_Factory(Provider<DmpBackEndApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CurrentTimeApiRepositoryImpl get() {
    return provideInstance(apiProvider);
  }

  public static CurrentTimeApiRepositoryImpl provideInstance(
      Provider<DmpBackEndApiService> apiProvider) {
    return new CurrentTimeApiRepositoryImpl(apiProvider.get());
  }

  public static CurrentTimeApiRepositoryImpl_Factory create(
      Provider<DmpBackEndApiService> apiProvider) {
    return new CurrentTimeApiRepositoryImpl_Factory(apiProvider);
  }

  public static CurrentTimeApiRepositoryImpl newCurrentTimeApiRepositoryImpl(
      DmpBackEndApiService api) {
    return new CurrentTimeApiRepositoryImpl(api);
  }
}
