/*
 * Gives an existing AnnouncementViewModel its free-gift-list use case and analytics tracker. The
 * injector keeps one provider for each. injectMembers resolves them in turn and passes each value
 * to a static method that stores it in the view model's field, and those methods can equally be
 * used alone.
 */
package com.vellelia.android.trueyou.ui.freestuff.announcement;

import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class AnnouncementViewModel_MembersInjector implements MembersInjector<AnnouncementViewModel> {
  private final javax.inject.Provider<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  /**
   * Stores both providers without validating them; problems with either appear only at injection
   * time.
   */
  public AnnouncementViewModel_MembersInjector(
      javax.inject.Provider<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getFreeGiftListUseCaseProvider = getFreeGiftListUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<AnnouncementViewModel> create(
      javax.inject.Provider<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new AnnouncementViewModel_MembersInjector(getFreeGiftListUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  /**
   * If getFreeGiftListUseCaseProvider.get() succeeds but the tracker provider throws, the view
   * model keeps the new use case while firebaseAnalyticsTracker is left as it was.
   */
  @Override
  public void injectMembers(AnnouncementViewModel instance) {
    injectGetFreeGiftListUseCase(instance, getFreeGiftListUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  /**
   * Writes AnnouncementViewModel.getFreeGiftListUseCase directly, so that field cannot be private.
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
