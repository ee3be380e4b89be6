/*
 * Fills a TrueBonusViewModel's list use case and analytics tracker fields from two Providers kept
 * since construction. Each injectMembers call fetches a value from each provider and passes it to
 * a static setter, which assigns the field with no checks. Calling injectMembers again fetches and
 * assigns fresh values from the same providers.
 */
package com.vellelia.android.trueyou.ui.truebonus;

import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrueBonusViewModel_MembersInjector implements MembersInjector<TrueBonusViewModel> {
  private final Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public TrueBonusViewModel_MembersInjector(
      Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getTrueBonusListUseCaseProvider = getTrueBonusListUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<TrueBonusViewModel> create(
      Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider, 
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new TrueBonusViewModel_MembersInjector(getTrueBonusListUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TrueBonusViewModel instance) {
    // Whatever get returns is stored as is, so a null from a provider leaves that field null on
    // the view model. The list use case is set before the tracker provider is asked.
    injectGetTrueBonusListUseCase(instance, getTrueBonusListUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  public static void injectGetTrueBonusListUseCase(TrueBonusViewModel instance,
      GetTrueBonusListUseCase getTrueBonusListUseCase) {
    instance.getTrueBonusListUseCase = getTrueBonusListUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(TrueBonusViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
