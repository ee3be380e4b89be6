/*
 * Produces GetUserConsentListUseCaseImpl objects for dependency injection from a
 * TrueIdConsentApiService provider and a GetSsoIdUseCase provider. get() and provideInstance
 * resolve both providers when called and pass them to the constructor.
 * newGetUserConsentListUseCaseImpl takes objects that are already resolved. Because the factory
 * holds providers rather than instances, it can be created before either dependency exists.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.api.TrueIdConsentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserConsentListUseCaseImpl_Factory implements Factory<GetUserConsentListUseCaseImpl> {
  private final Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider;

  private final Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  /**
   * The providers are stored as given, so every get() fetches both dependencies again.
   */
  public GetUserConsentListUseCaseImpl_Factory(
      Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider) {
    this.trueIdConsentApiServiceProvider = trueIdConsentApiServiceProvider;
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
  }

  @Override
  public GetUserConsentListUseCaseImpl get() {
    return provideInstance(trueIdConsentApiServiceProvider, getSsoIdUseCaseProvider);
  }

  public static GetUserConsentListUseCaseImpl_Factory create(
      Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider) {
    return new GetUserConsentListUseCaseImpl_Factory(trueIdConsentApiServiceProvider, getSsoIdUseCaseProvider);
  }

  public static GetUserConsentListUseCaseImpl provideInstance(
      Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider) {
    // The consent API service comes first and the sso id use case second, matching the
    // constructor. Each call returns a new instance.
    return new GetUserConsentListUseCaseImpl(trueIdConsentApiServiceProvider.get(), getSsoIdUseCaseProvider.get());
  }

  public static GetUserConsentListUseCaseImpl newGetUserConsentListUseCaseImpl(
      TrueIdConsentApiService trueIdConsentApiService, GetSsoIdUseCase getSsoIdUseCase) {
    return new GetUserConsentListUseCaseImpl(trueIdConsentApiService, getSsoIdUseCase);
  }
}
