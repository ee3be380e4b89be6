package com.vellelia.android.trueyou.ui.freestuff;

import com.vellelia.android.trueyou.domain.usecase.GetFreeStuffsUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import g.a_2;

/**
 * Sets the free-stuff use case and the analytics tracker on an existing FreeStuffViewModel.
 */
public final class FreeStuffViewModel_MembersInjector implements a_2<FreeStuffViewModel> {
  private final i.a.a_2<GetFreeStuffsUseCase> getFreeStuffsUseCaseProvider;

  private final i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public FreeStuffViewModel_MembersInjector(
      i.a.a_2<GetFreeStuffsUseCase> getFreeStuffsUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getFreeStuffsUseCaseProvider = getFreeStuffsUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static a_2<FreeStuffViewModel> create(
      i.a.a_2<GetFreeStuffsUseCase> getFreeStuffsUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new FreeStuffViewModel_MembersInjector(getFreeStuffsUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(FreeStuffViewModel instance) {
    injectGetFreeStuffsUseCase(instance, getFreeStuffsUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private and in this package.
   */
  public static void injectGetFreeStuffsUseCase(
      FreeStuffViewModel instance, GetFreeStuffsUseCase getFreeStuffsUseCase) {
    instance.getFreeStuffsUseCase = getFreeStuffsUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
          FreeStuffViewModel instance,
          FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
