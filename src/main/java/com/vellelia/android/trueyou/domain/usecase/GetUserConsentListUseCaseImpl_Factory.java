package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.api.TrueIdConsentApiService;

import g.c.d;

import i.a.a_2;

/**
 * Builds GetUserConsentListUseCaseImpl from the consent API service and the SSO id use case.
 * Resolving this factory therefore also requires a GetSsoIdUseCase source.
 */
public final class GetUserConsentListUseCaseImpl_Factory implements d<GetUserConsentListUseCaseImpl> {
  private final a_2<TrueIdConsentApiService> trueIdConsentApiServiceProvider;

  private final a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  public GetUserConsentListUseCaseImpl_Factory(
      a_2<TrueIdConsentApiService> trueIdConsentApiServiceProvider,
      a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider) {
    this.trueIdConsentApiServiceProvider = trueIdConsentApiServiceProvider;
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
  }

  @Override
  public GetUserConsentListUseCaseImpl get() {
    return provideInstance(trueIdConsentApiServiceProvider, getSsoIdUseCaseProvider);
  }

  public static GetUserConsentListUseCaseImpl_Factory create(
      a_2<TrueIdConsentApiService> trueIdConsentApiServiceProvider,
      a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider) {
    return new GetUserConsentListUseCaseImpl_Factory(trueIdConsentApiServiceProvider, getSsoIdUseCaseProvider);
  }

  public static GetUserConsentListUseCaseImpl provideInstance(
      a_2<TrueIdConsentApiService> trueIdConsentApiServiceProvider,
      a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider) {
    // The API service source is read before the SSO id source. Each call creates a new instance.
    return new GetUserConsentListUseCaseImpl(trueIdConsentApiServiceProvider.get(), getSsoIdUseCaseProvider.get());
  }

  public static GetUserConsentListUseCaseImpl newGetUserConsentListUseCaseImpl(
      TrueIdConsentApiService trueIdConsentApiService, GetSsoIdUseCase getSsoIdUseCase) {
    return new GetUserConsentListUseCaseImpl(trueIdConsentApiService, getSsoIdUseCase);
  }
}
