/*
 * Fills the five dependency fields of an existing TruePointViewModel, using the same
 * provider-then-assign pattern as the see-more injector. The providers given to the constructor or
 * to create are kept unresolved until injectMembers. It then resolves each provider in turn and
 * writes the result through the matching static setter onto the view model.
 */
package com.vellelia.android.trueyou.ui.truepoint;

import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelvesUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TruePointViewModel_MembersInjector implements MembersInjector<TruePointViewModel> {
  /**
   * One provider per field the view model exposes; the language use case and the analytics tracker
   * types are also injected into TruePointSeeMoreViewModel, but through separate providers held by
   * a different injector.
   */
  private final Provider<GetTruePointUseCase> getTruePointUseCaseProvider;

  private final Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider;

  private final Provider<GetTruePointShelvesUseCase> getTruePointShelvesUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  /**
   * Stores the providers without validating them; a null one only fails once injectMembers reaches
   * it.
   */
  public TruePointViewModel_MembersInjector(
      Provider<GetTruePointUseCase> getTruePointUseCaseProvider,
      Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider,
      Provider<GetTruePointShelvesUseCase> getTruePointShelvesUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getTruePointUseCaseProvider = getTruePointUseCaseProvider;
    this.getThaiIdUseCaseProvider = getThaiIdUseCaseProvider;
    this.getTruePointShelvesUseCaseProvider = getTruePointShelvesUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor, returning the interface type.
   */
  public static MembersInjector<TruePointViewModel> create(
      Provider<GetTruePointUseCase> getTruePointUseCaseProvider,
      Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider,
      Provider<GetTruePointShelvesUseCase> getTruePointShelvesUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new TruePointViewModel_MembersInjector(
        getTruePointUseCaseProvider,
        getThaiIdUseCaseProvider,
        getTruePointShelvesUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        firebaseAnalyticsTrackerProvider);
  }

  /**
   * Each setter writes directly to a non-private view model field and does no checking, so calling
   * it with null clears that dependency.
   */
  public static void injectGetTruePointUseCase(TruePointViewModel instance,
      GetTruePointUseCase getTruePointUseCase) {
    instance.getTruePointUseCase = getTruePointUseCase;
  }

  public static void injectGetThaiIdUseCase(TruePointViewModel instance,
      GetThaiIdUseCase getThaiIdUseCase) {
    instance.getThaiIdUseCase = getThaiIdUseCase;
  }

  public static void injectGetTruePointShelvesUseCase(TruePointViewModel instance,
      GetTruePointShelvesUseCase getTruePointShelvesUseCase) {
    instance.getTruePointShelvesUseCase = getTruePointShelvesUseCase;
  }

  public static void injectGetCurrentLanguageUseCase(TruePointViewModel instance,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    instance.getCurrentLanguageUseCase = getCurrentLanguageUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(TruePointViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  /**
   * Order is fixed as true point, Thai id, shelves, language, tracker; a provider that throws
   * stops the sequence and leaves later fields unset.
   */
  @Override
  public void injectMembers(TruePointViewModel instance) {
    injectGetTruePointUseCase(instance, getTruePointUseCaseProvider.get());
    injectGetThaiIdUseCase(instance, getThaiIdUseCaseProvider.get());
    injectGetTruePointShelvesUseCase(instance, getTruePointShelvesUseCaseProvider.get());
    injectGetCurrentLanguageUseCase(instance, getCurrentLanguageUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }
}
