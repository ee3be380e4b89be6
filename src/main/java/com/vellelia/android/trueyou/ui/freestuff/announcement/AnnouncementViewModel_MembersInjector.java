package com.vellelia.android.trueyou.ui.freestuff.announcement;

import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import g.a_2;

/**
 * Sets the free-gift list use case and the analytics tracker on an existing AnnouncementViewModel.
 */
public final class AnnouncementViewModel_MembersInjector implements a_2<AnnouncementViewModel> {
  private final i.a.a_2<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider;

  private final i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public AnnouncementViewModel_MembersInjector(
      i.a.a_2<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getFreeGiftListUseCaseProvider = getFreeGiftListUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static a_2<AnnouncementViewModel> create(
      i.a.a_2<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new AnnouncementViewModel_MembersInjector(getFreeGiftListUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AnnouncementViewModel instance) {
    injectGetFreeGiftListUseCase(instance, getFreeGiftListUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  /**
   * A plain field write with no null check; the field must be reachable from this package.
   */
  public static void injectGetFreeGiftListUseCase(
      AnnouncementViewModel instance,
      GetFreeGiftListUseCase getFreeGiftListUseCase) {
    instance.getFreeGiftListUseCase = getFreeGiftListUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
          AnnouncementViewModel instance,
          FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
