/*
 * Builds GetSingleConsentUseCaseImpl objects for dependency injection from two other use cases:
 * GetUserConsentListUseCase and GetCmsSingleConsentListUseCase. get() passes both providers to
 * provideInstance, which resolves them and calls the constructor. newGetSingleConsentUseCaseImpl
 * builds the same object from instances the caller already has. This use case depends on other use
 * cases rather than directly on repositories, and each get() returns a new object.
 */
package com.vellelia.android.trueyou.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSingleConsentUseCaseImpl_Factory implements Factory<GetSingleConsentUseCaseImpl> {
  private final Provider<GetUserConsentListUseCase> getUserConsentListUseCaseProvider;

  private final Provider<GetCmsSingleConsentListUseCase> getCmsSingleConsentListUseCaseProvider;

  /**
   * Both providers are kept unresolved until get() is called.
   */
  public GetSingleConsentUseCaseImpl_Factory(
      Provider<GetUserConsentListUseCase> getUserConsentListUseCaseProvider,
      Provider<GetCmsSingleConsentListUseCase> getCmsSingleConsentListUseCaseProvider) {
    this.getUserConsentListUseCaseProvider = getUserConsentListUseCaseProvider;
    this.getCmsSingleConsentListUseCaseProvider = getCmsSingleConsentListUseCaseProvider;
  }

  @Override
  public GetSingleConsentUseCaseImpl get() {
    return provideInstance(getUserConsentListUseCaseProvider, getCmsSingleConsentListUseCaseProvider);
  }

  public static GetSingleConsentUseCaseImpl_Factory create(
      Provider<GetUserConsentListUseCase> getUserConsentListUseCaseProvider,
      Provider<GetCmsSingleConsentListUseCase> getCmsSingleConsentListUseCaseProvider) {
    return new GetSingleConsentUseCaseImpl_Factory(getUserConsentListUseCaseProvider, getCmsSingleConsentListUseCaseProvider);
  }

  public static GetSingleConsentUseCaseImpl provideInstance(
      Provider<GetUserConsentListUseCase> getUserConsentListUseCaseProvider,
      Provider<GetCmsSingleConsentListUseCase> getCmsSingleConsentListUseCaseProvider) {
    // The user consent list use case goes first and the Cms single-consent list use case second.
    // Because their types differ, swapping them without changing the constructor would not
    // compile.
    return new GetSingleConsentUseCaseImpl(getUserConsentListUseCaseProvider.get(), getCmsSingleConsentListUseCaseProvider.get());
  }

  public static GetSingleConsentUseCaseImpl newGetSingleConsentUseCaseImpl(
      GetUserConsentListUseCase getUserConsentListUseCase,
      GetCmsSingleConsentListUseCase getCmsSingleConsentListUseCase) {
    return new GetSingleConsentUseCaseImpl(getUserConsentListUseCase, getCmsSingleConsentListUseCase);
  }
}
