/*
 * Produces GetApimTokenUseCaseImpl, whose single dependency is an ApimTokenLocalRepository
 * supplied through a Provider. get() passes that provider to provideInstance, which calls get() on
 * it once and wraps the result in a new use case per call.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApimTokenUseCaseImpl_Factory implements Factory<GetApimTokenUseCaseImpl> {
  private final Provider<ApimTokenLocalRepository> apimTokenLocalRepositoryProvider;

  public GetApimTokenUseCaseImpl_Factory(Provider<ApimTokenLocalRepository> apimTokenLocalRepositoryProvider) {
    this.apimTokenLocalRepositoryProvider = apimTokenLocalRepositoryProvider;
  }

  @Override
  public GetApimTokenUseCaseImpl get() {
    return provideInstance(apimTokenLocalRepositoryProvider);
  }

  public static GetApimTokenUseCaseImpl_Factory create(
      Provider<ApimTokenLocalRepository> apimTokenLocalRepositoryProvider) {
    return new GetApimTokenUseCaseImpl_Factory(apimTokenLocalRepositoryProvider);
  }

  public static GetApimTokenUseCaseImpl newGetApimTokenUseCaseImpl(
      ApimTokenLocalRepository apimTokenLocalRepository) {
    return new GetApimTokenUseCaseImpl(apimTokenLocalRepository);
  }

  public static GetApimTokenUseCaseImpl provideInstance(
      Provider<ApimTokenLocalRepository> apimTokenLocalRepositoryProvider) {
    // The provider is first dereferenced here, so a null provider throws NullPointerException at
    // this point rather than in the factory's constructor.
    return new GetApimTokenUseCaseImpl(apimTokenLocalRepositoryProvider.get());
  }
}
