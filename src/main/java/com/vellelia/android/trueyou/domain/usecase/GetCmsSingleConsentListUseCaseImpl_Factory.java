/*
 * Supplies GetCmsSingleConsentListUseCaseImpl with the same three dependency types the CMS list
 * factory takes: a DmpConsentApiService, a GetApimTokenUseCase and a GetCurrentLanguageUseCase.
 * Each sits behind a Provider stored at construction. get() routes through provideInstance, which
 * pulls one value from each provider and calls the use case constructor, returning a distinct
 * object on every call.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.api.DmpConsentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCmsSingleConsentListUseCaseImpl_Factory implements Factory<GetCmsSingleConsentListUseCaseImpl> {
  private final Provider<DmpConsentApiService> dmpConsentApiServiceProvider;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  public GetCmsSingleConsentListUseCaseImpl_Factory(
      Provider<DmpConsentApiService> dmpConsentApiServiceProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.dmpConsentApiServiceProvider = dmpConsentApiServiceProvider;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  /**
   * Nothing is memoised, so two get() calls give two use cases, each built from whatever the
   * providers return at that moment.
   */
  @Override
  public GetCmsSingleConsentListUseCaseImpl get() {
    return provideInstance(dmpConsentApiServiceProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetCmsSingleConsentListUseCaseImpl_Factory create(
      Provider<DmpConsentApiService> dmpConsentApiServiceProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new GetCmsSingleConsentListUseCaseImpl_Factory(dmpConsentApiServiceProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetCmsSingleConsentListUseCaseImpl newGetCmsSingleConsentListUseCaseImpl(
      DmpConsentApiService dmpConsentApiService, GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    // Bypasses providers. Callers must pass the three objects in the constructor's order: service,
    // token use case, language use case.
    return new GetCmsSingleConsentListUseCaseImpl(dmpConsentApiService, getApimTokenUseCase, getCurrentLanguageUseCase);
  }

  public static GetCmsSingleConsentListUseCaseImpl provideInstance(
      Provider<DmpConsentApiService> dmpConsentApiServiceProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // Providers are asked in argument order, and a failure in one leaves the later ones
    // unresolved.
    return new GetCmsSingleConsentListUseCaseImpl(dmpConsentApiServiceProvider.get(), getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get());
  }
}
