/*
 * Fills the two injectable fields of a FreeGiftDetailViewModel after the object is built,
 * following Dagger's MembersInjector contract. The constructor or create stores one Provider per
 * field. Later, injectMembers takes a value from each provider and passes it to the matching
 * public static inject method, which assigns the field directly.
 */
package com.vellelia.android.trueyou.ui.freestuff.detail;

import com.vellelia.android.trueyou.domain.usecase.JoinFreeGiftUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FreeGiftDetailViewModel_MembersInjector
    implements MembersInjector<FreeGiftDetailViewModel> {
  private final Provider<JoinFreeGiftUseCase> joinFreeGiftProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public FreeGiftDetailViewModel_MembersInjector(
      Provider<JoinFreeGiftUseCase> joinFreeGiftProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.joinFreeGiftProvider = joinFreeGiftProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<FreeGiftDetailViewModel> create(
      Provider<JoinFreeGiftUseCase> joinFreeGiftProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new FreeGiftDetailViewModel_MembersInjector(
        joinFreeGiftProvider, firebaseAnalyticsTrackerProvider);
  }

  public static void injectFirebaseAnalyticsTracker(
      FreeGiftDetailViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectJoinFreeGift(
      FreeGiftDetailViewModel instance, JoinFreeGiftUseCase joinFreeGift) {
    instance.joinFreeGift = joinFreeGift;
  }

  @Override
  public void injectMembers(FreeGiftDetailViewModel instance) {
    // The join use case is written before the tracker. If the first get() throws, neither field
    // changes; if the second throws, joinFreeGift is already set and the tracker keeps its
    // previous value.
    injectJoinFreeGift(instance, joinFreeGiftProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }
}
