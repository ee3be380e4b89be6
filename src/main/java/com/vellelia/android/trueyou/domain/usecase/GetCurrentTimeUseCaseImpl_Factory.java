/*
 * Makes GetCurrentTimeUseCaseImpl from a CurrentTimeApiRepository supplied by a Provider. get()
 * forwards to provideInstance, which asks the provider for the repository and wraps it in a new
 * use case on every call, with no caching in this class.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentTimeUseCaseImpl_Factory implements Factory<GetCurrentTimeUseCaseImpl> {
  private final Provider<CurrentTimeApiRepository> currentTimeApiRepositoryProvider;

  public GetCurrentTimeUseCaseImpl_Factory(
      Provider<CurrentTimeApiRepository> currentTimeApiRepositoryProvider) {
    this.currentTimeApiRepositoryProvider = currentTimeApiRepositoryProvider;
  }

  @Override
  public GetCurrentTimeUseCaseImpl get() {
    return provideInstance(currentTimeApiRepositoryProvider);
  }

  public static GetCurrentTimeUseCaseImpl_Factory create(
      Provider<CurrentTimeApiRepository> currentTimeApiRepositoryProvider) {
    return new GetCurrentTimeUseCaseImpl_Factory(currentTimeApiRepositoryProvider);
  }

  public static GetCurrentTimeUseCaseImpl newGetCurrentTimeUseCaseImpl(
      CurrentTimeApiRepository currentTimeApiRepository) {
    // Skips the provider when the caller already has a repository.
    return new GetCurrentTimeUseCaseImpl(currentTimeApiRepository);
  }

  public static GetCurrentTimeUseCaseImpl provideInstance(
      Provider<CurrentTimeApiRepository> currentTimeApiRepositoryProvider) {
    // A provider that throws leaves no use case built.
    return new GetCurrentTimeUseCaseImpl(currentTimeApiRepositoryProvider.get());
  }
}
