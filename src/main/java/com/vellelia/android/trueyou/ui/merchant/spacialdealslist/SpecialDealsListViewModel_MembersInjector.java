package com.vellelia.android.trueyou.ui.merchant.spacialdealslist;

import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import g.a_2;

/**
 * The analytics tracker is the only member injected here. It is assigned after construction, so
 * this class does not set it until injectMembers runs.
 */
public final class SpecialDealsListViewModel_MembersInjector implements a_2<SpecialDealsListViewModel> {
  private final i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public SpecialDealsListViewModel_MembersInjector(
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static a_2<SpecialDealsListViewModel> create(
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new SpecialDealsListViewModel_MembersInjector(firebaseAnalyticsTrackerProvider);
  }

  public static void injectFirebaseAnalyticsTracker(SpecialDealsListViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    // Overwrites any tracker already assigned, so calling this twice keeps the last one.
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  @Override
  public void injectMembers(SpecialDealsListViewModel instance) {
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }
}
