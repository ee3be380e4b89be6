/*
 * Builds GetAllConsentsUseCaseImpl from three consent-list use cases: the user list, the
 * collection-points list and the CMS list, each held behind its own Provider. get() delegates to
 * provideInstance, which resolves all three providers and calls the constructor, so every get()
 * yields a new object and re-resolves each dependency. create() only wraps the providers, while
 * newGetAllConsentsUseCaseImpl skips providers entirely for callers that already hold the three
 * use cases.
 */
package com.vellelia.android.trueyou.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllConsentsUseCaseImpl_Factory implements Factory<GetAllConsentsUseCaseImpl> {
  private final Provider<GetUserConsentListUseCase> getUserConsentListUseCaseProvider;

  private final Provider<GetCollectionPointsConsentListUseCase> getCollectionPointsConsentListUseCaseProvider;

  private final Provider<GetCmsConsentListUseCase> getCmsConsentListUseCaseProvider;

  /**
   * The constructor stores the providers without checking them, so a null provider fails with
   * NullPointerException only when get() reaches it.
   */
  public GetAllConsentsUseCaseImpl_Factory(
      Provider<GetUserConsentListUseCase> getUserConsentListUseCaseProvider,
      Provider<GetCollectionPointsConsentListUseCase> getCollectionPointsConsentListUseCaseProvider,
      Provider<GetCmsConsentListUseCase> getCmsConsentListUseCaseProvider) {
    this.getUserConsentListUseCaseProvider = getUserConsentListUseCaseProvider;
    this.getCollectionPointsConsentListUseCaseProvider = getCollectionPointsConsentListUseCaseProvider;
    this.getCmsConsentListUseCaseProvider = getCmsConsentListUseCaseProvider;
  }

  @Override
  public GetAllConsentsUseCaseImpl get() {
    return provideInstance(getUserConsentListUseCaseProvider, getCollectionPointsConsentListUseCaseProvider, getCmsConsentListUseCaseProvider);
  }

  public static GetAllConsentsUseCaseImpl_Factory create(
      Provider<GetUserConsentListUseCase> getUserConsentListUseCaseProvider,
      Provider<GetCollectionPointsConsentListUseCase> getCollectionPointsConsentListUseCaseProvider,
      Provider<GetCmsConsentListUseCase> getCmsConsentListUseCaseProvider) {
    return new GetAllConsentsUseCaseImpl_Factory(getUserConsentListUseCaseProvider, getCollectionPointsConsentListUseCaseProvider, getCmsConsentListUseCaseProvider);
  }

  public static GetAllConsentsUseCaseImpl newGetAllConsentsUseCaseImpl(
      GetUserConsentListUseCase getUserConsentListUseCase,
      GetCollectionPointsConsentListUseCase getCollectionPointsConsentListUseCase,
      GetCmsConsentListUseCase getCmsConsentListUseCase) {
    return new GetAllConsentsUseCaseImpl(getUserConsentListUseCase, getCollectionPointsConsentListUseCase, getCmsConsentListUseCase);
  }

  public static GetAllConsentsUseCaseImpl provideInstance(
      Provider<GetUserConsentListUseCase> getUserConsentListUseCaseProvider,
      Provider<GetCollectionPointsConsentListUseCase> getCollectionPointsConsentListUseCaseProvider,
      Provider<GetCmsConsentListUseCase> getCmsConsentListUseCaseProvider) {
    // Resolution order follows argument order: user list, then collection points, then CMS. A
    // throwing provider stops the later ones from being asked.
    return new GetAllConsentsUseCaseImpl(getUserConsentListUseCaseProvider.get(), getCollectionPointsConsentListUseCaseProvider.get(), getCmsConsentListUseCaseProvider.get());
  }
}
