/*
 * Fills the analytics-tracker and user-info use-case fields of a TrueCardViewModel that already
 * exists, drawing the values from two providers kept since construction. injectMembers asks each
 * provider for a value and passes it to a static setter, the tracker first and then the use case.
 * The static setters can also be called directly with ready values.
 */
package com.vellelia.android.trueyou.ui.card;

import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class TrueCardViewModel_MembersInjector implements MembersInjector<TrueCardViewModel> {
  /**
   * Kept unresolved: get() is called only when injectMembers runs, so each injection asks the
   * provider afresh.
   */
  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final javax.inject.Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public TrueCardViewModel_MembersInjector(
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  public static MembersInjector<TrueCardViewModel> create(
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new TrueCardViewModel_MembersInjector(firebaseAnalyticsTrackerProvider, getUserInfoUseCaseProvider);
  }

  /**
   * Overwrites both fields on every call, so injecting the same view model twice replaces the
   * earlier values with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(TrueCardViewModel instance) {
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
  }

  public static void injectFirebaseAnalyticsTracker(TrueCardViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetUserInfoUseCase(TrueCardViewModel instance,
      GetUserInfoUseCase getUserInfoUseCase) {
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }
}
