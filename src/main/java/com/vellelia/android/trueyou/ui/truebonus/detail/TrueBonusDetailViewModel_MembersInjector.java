/*
 * Fills six fields of a TrueBonusDetailViewModel from Providers given at construction: four bonus
 * and FAQ use cases, the analytics tracker and the NPS use case. Each injectMembers call asks
 * every provider for a value at that moment, in constructor order. It passes each value to a
 * matching static setter that assigns one field directly, with no null or type checks beyond the
 * compiler's. The setters can also be called alone to replace a single dependency.
 */
package com.vellelia.android.trueyou.ui.truebonus.detail;

import com.vellelia.android.trueyou.domain.usecase.ApplyTrueBonusUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusFAQIdUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrueBonusDetailViewModel_MembersInjector implements MembersInjector<TrueBonusDetailViewModel> {
  private final Provider<ApplyTrueBonusUseCase> applyTrueBonusUseCaseProvider;

  private final Provider<GetTrueBonusDetailListUseCase> getTrueBonusDetailListUseCaseProvider;

  private final Provider<GetTrueBonusFAQIdUseCase> getTrueBonusFAQIdUseCaseProvider;

  private final Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider;

  /**
   * All six parameter types differ, so passing the providers in the wrong order fails to compile
   * rather than wiring a provider to the wrong field.
   */
  public TrueBonusDetailViewModel_MembersInjector(Provider<ApplyTrueBonusUseCase> applyTrueBonusUseCaseProvider,
      Provider<GetTrueBonusDetailListUseCase> getTrueBonusDetailListUseCaseProvider,
      Provider<GetTrueBonusFAQIdUseCase> getTrueBonusFAQIdUseCaseProvider,
      Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider) {
    this.applyTrueBonusUseCaseProvider = applyTrueBonusUseCaseProvider;
    this.getTrueBonusDetailListUseCaseProvider = getTrueBonusDetailListUseCaseProvider;
    this.getTrueBonusFAQIdUseCaseProvider = getTrueBonusFAQIdUseCaseProvider;
    this.getNonTrueFAQUseCaseProvider = getNonTrueFAQUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getShowNPSUseCaseProvider = getShowNPSUseCaseProvider;
  }

  /**
   * Builds the same injector as the constructor, with the same parameter order. The providers are
   * stored without any check, so a null one fails only when injectMembers calls get on it.
   */
  public static MembersInjector<TrueBonusDetailViewModel> create(
      Provider<ApplyTrueBonusUseCase> applyTrueBonusUseCaseProvider, 
      Provider<GetTrueBonusDetailListUseCase> getTrueBonusDetailListUseCaseProvider, 
      Provider<GetTrueBonusFAQIdUseCase> getTrueBonusFAQIdUseCaseProvider, 
      Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider, 
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider, 
      Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider) {
    return new TrueBonusDetailViewModel_MembersInjector(applyTrueBonusUseCaseProvider, getTrueBonusDetailListUseCaseProvider, getTrueBonusFAQIdUseCaseProvider, getNonTrueFAQUseCaseProvider, firebaseAnalyticsTrackerProvider, getShowNPSUseCaseProvider);
  }

  @Override
  public void injectMembers(TrueBonusDetailViewModel instance) {
    // The six get-and-assign pairs run in this order. If the FAQ id provider at the third step
    // throws, the apply and detail list fields are already set and the last three keep their
    // earlier values. With a null instance, the first get still runs before the setter throws.
    injectApplyTrueBonusUseCase(instance, applyTrueBonusUseCaseProvider.get());
    injectGetTrueBonusDetailListUseCase(instance, getTrueBonusDetailListUseCaseProvider.get());
    injectGetTrueBonusFAQIdUseCase(instance, getTrueBonusFAQIdUseCaseProvider.get());
    injectGetNonTrueFAQUseCase(instance, getNonTrueFAQUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectGetShowNPSUseCase(instance, getShowNPSUseCaseProvider.get());
  }

  /**
   * Writes the field directly and returns nothing. Calling it after injectMembers replaces the
   * value the provider supplied for this one field and leaves the other five unchanged.
   */
  public static void injectApplyTrueBonusUseCase(TrueBonusDetailViewModel instance,
      ApplyTrueBonusUseCase applyTrueBonusUseCase) {
    instance.applyTrueBonusUseCase = applyTrueBonusUseCase;
  }

  public static void injectGetTrueBonusDetailListUseCase(TrueBonusDetailViewModel instance,
      GetTrueBonusDetailListUseCase getTrueBonusDetailListUseCase) {
    instance.getTrueBonusDetailListUseCase = getTrueBonusDetailListUseCase;
  }

  public static void injectGetTrueBonusFAQIdUseCase(TrueBonusDetailViewModel instance,
      GetTrueBonusFAQIdUseCase getTrueBonusFAQIdUseCase) {
    instance.getTrueBonusFAQIdUseCase = getTrueBonusFAQIdUseCase;
  }

  public static void injectGetNonTrueFAQUseCase(TrueBonusDetailViewModel instance,
      GetNonTrueFAQUseCase getNonTrueFAQUseCase) {
    instance.getNonTrueFAQUseCase = getNonTrueFAQUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(TrueBonusDetailViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetShowNPSUseCase(TrueBonusDetailViewModel instance,
      GetShowNPSUseCase getShowNPSUseCase) {
    instance.getShowNPSUseCase = getShowNPSUseCase;
  }
}
