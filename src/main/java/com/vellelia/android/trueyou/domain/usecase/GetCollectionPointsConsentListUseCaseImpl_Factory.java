/*
 * Creates GetCollectionPointsConsentListUseCaseImpl from a single TrueIdConsentApiService held
 * behind a Provider. get() delegates to provideInstance, which resolves the provider once per call
 * and builds a new use case, so repeated get() calls produce separate objects.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.api.TrueIdConsentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectionPointsConsentListUseCaseImpl_Factory implements Factory<GetCollectionPointsConsentListUseCaseImpl> {
  private final Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider;

  public GetCollectionPointsConsentListUseCaseImpl_Factory(
      Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider) {
    this.trueIdConsentApiServiceProvider = trueIdConsentApiServiceProvider;
  }

  @Override
  public GetCollectionPointsConsentListUseCaseImpl get() {
    return provideInstance(trueIdConsentApiServiceProvider);
  }

  public static GetCollectionPointsConsentListUseCaseImpl_Factory create(
      Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider) {
    return new GetCollectionPointsConsentListUseCaseImpl_Factory(trueIdConsentApiServiceProvider);
  }

  public static GetCollectionPointsConsentListUseCaseImpl newGetCollectionPointsConsentListUseCaseImpl(
      TrueIdConsentApiService trueIdConsentApiService) {
    // Static path for callers that already hold the API service; no provider is consulted.
    return new GetCollectionPointsConsentListUseCaseImpl(trueIdConsentApiService);
  }

  public static GetCollectionPointsConsentListUseCaseImpl provideInstance(
      Provider<TrueIdConsentApiService> trueIdConsentApiServiceProvider) {
    // A null provider fails here with NullPointerException, since the constructor stored it
    // unchecked.
    return new GetCollectionPointsConsentListUseCaseImpl(trueIdConsentApiServiceProvider.get());
  }
}
