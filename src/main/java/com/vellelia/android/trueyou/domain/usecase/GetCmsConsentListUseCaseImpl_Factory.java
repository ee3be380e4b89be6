/*
 * Assembles GetCmsConsentListUseCaseImpl from a DmpConsentApiService, a GetApimTokenUseCase and a
 * GetCurrentLanguageUseCase, each reached through its own Provider. The factory instance keeps the
 * three providers. get() passes them to provideInstance, which resolves them in that order and
 * constructs a new use case every time. create() is the static way to obtain the factory, and
 * newGetCmsConsentListUseCaseImpl builds the use case directly from already-resolved objects.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.api.DmpConsentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCmsConsentListUseCaseImpl_Factory implements Factory<GetCmsConsentListUseCaseImpl> {
  private final Provider<DmpConsentApiService> dmpConsentApiServiceProvider;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * There are no null checks, so a missing provider surfaces only on the first get().
   */
  public GetCmsConsentListUseCaseImpl_Factory(
      Provider<DmpConsentApiService> dmpConsentApiServiceProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.dmpConsentApiServiceProvider = dmpConsentApiServiceProvider;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public GetCmsConsentListUseCaseImpl get() {
    return provideInstance(dmpConsentApiServiceProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetCmsConsentListUseCaseImpl_Factory create(
      Provider<DmpConsentApiService> dmpConsentApiServiceProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new GetCmsConsentListUseCaseImpl_Factory(dmpConsentApiServiceProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetCmsConsentListUseCaseImpl newGetCmsConsentListUseCaseImpl(
      DmpConsentApiService dmpConsentApiService, GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    return new GetCmsConsentListUseCaseImpl(dmpConsentApiService, getApimTokenUseCase, getCurrentLanguageUseCase);
  }

  public static GetCmsConsentListUseCaseImpl provideInstance(
      Provider<DmpConsentApiService> dmpConsentApiServiceProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // Left-to-right argument evaluation means the API service is resolved before the token and
    // language use cases. If one provider throws, the rest are never called and no object is
    // returned.
    return new GetCmsConsentListUseCaseImpl(dmpConsentApiServiceProvider.get(), getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get());
  }
}
