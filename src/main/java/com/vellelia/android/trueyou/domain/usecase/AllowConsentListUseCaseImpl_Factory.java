/*
 * Supplies AllowConsentListUseCaseImpl instances to Dagger by pulling a TrueIdConsentApiService
 * and a GetSsoIdUseCase from the two stored providers and passing them to the constructor. get()
 * forwards to provideInstance, which resolves both providers on every call and returns a new
 * object each time, so this class keeps no instance of its own.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.api.TrueIdConsentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowConsentListUseCaseImpl_Factory implements Factory<AllowConsentListUseCaseImpl> {
  private final Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider;

  private final Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  public AllowConsentListUseCaseImpl_Factory(
      Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider) {
    this.trueIdConsentApiServiceProvider = trueIdConsentApiServiceProvider;
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
  }

  @Override
  public AllowConsentListUseCaseImpl get() {
    return provideInstance(trueIdConsentApiServiceProvider, getSsoIdUseCaseProvider);
  }

  public static AllowConsentListUseCaseImpl_Factory create(
      Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider) {
    return new AllowConsentListUseCaseImpl_Factory(trueIdConsentApiServiceProvider, getSsoIdUseCaseProvider);
  }

  public static AllowConsentListUseCaseImpl newAllowConsentListUseCaseImpl(
      TrueIdConsentApiService trueIdConsentApiService, GetSsoIdUseCase getSsoIdUseCase) {
    return new AllowConsentListUseCaseImpl(trueIdConsentApiService, getSsoIdUseCase);
  }

  public static AllowConsentListUseCaseImpl provideInstance(
      Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider) {
    // Arguments are evaluated left to right, so the API service provider is resolved before the
    // SSO id provider; if either get() throws, no instance is built.
    return new AllowConsentListUseCaseImpl(trueIdConsentApiServiceProvider.get(), getSsoIdUseCaseProvider.get());
  }
}
