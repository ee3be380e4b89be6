/*
 * Builds GetConsentConfigUseCaseImpl from a TrueyouFirebase object and a
 * GetCmsSingleConsentListUseCase. Both come from Provider fields set in the constructor. get()
 * forwards them to provideInstance, which resolves each and constructs a new use case on every
 * call.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConsentConfigUseCaseImpl_Factory implements Factory<GetConsentConfigUseCaseImpl> {
  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  private final Provider<GetCmsSingleConsentListUseCase> getCmsSingleConsentListUseCaseProvider;

  public GetConsentConfigUseCaseImpl_Factory(
      Provider<TrueyouFirebase> trueyouFirebaseProvider,
      Provider<GetCmsSingleConsentListUseCase> getCmsSingleConsentListUseCaseProvider) {
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
    this.getCmsSingleConsentListUseCaseProvider = getCmsSingleConsentListUseCaseProvider;
  }

  /**
   * Because each call resolves the providers again, the firebase object and the consent-list use
   * case are shared across calls only if their providers return the same instances.
   */
  @Override
  public GetConsentConfigUseCaseImpl get() {
    return provideInstance(trueyouFirebaseProvider, getCmsSingleConsentListUseCaseProvider);
  }

  public static GetConsentConfigUseCaseImpl_Factory create(
      Provider<TrueyouFirebase> trueyouFirebaseProvider,
      Provider<GetCmsSingleConsentListUseCase> getCmsSingleConsentListUseCaseProvider) {
    return new GetConsentConfigUseCaseImpl_Factory(trueyouFirebaseProvider, getCmsSingleConsentListUseCaseProvider);
  }

  public static GetConsentConfigUseCaseImpl newGetConsentConfigUseCaseImpl(
      TrueyouFirebase trueyouFirebase,
      GetCmsSingleConsentListUseCase getCmsSingleConsentListUseCase) {
    return new GetConsentConfigUseCaseImpl(trueyouFirebase, getCmsSingleConsentListUseCase);
  }

  public static GetConsentConfigUseCaseImpl provideInstance(
      Provider<TrueyouFirebase> trueyouFirebaseProvider,
      Provider<GetCmsSingleConsentListUseCase> getCmsSingleConsentListUseCaseProvider) {
    // TrueyouFirebase is resolved first, then the single-consent use case.
    return new GetConsentConfigUseCaseImpl(trueyouFirebaseProvider.get(), getCmsSingleConsentListUseCaseProvider.get());
  }
}
