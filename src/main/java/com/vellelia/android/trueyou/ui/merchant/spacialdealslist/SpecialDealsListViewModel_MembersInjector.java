/*
 * Gives an already created SpecialDealsListViewModel its analytics tracker under Dagger's
 * MembersInjector contract. The provider is kept from construction. injectMembers resolves it and
 * passes the tracker to the static setter, which assigns the view model's field directly and so
 * relies on that field being reachable from this package.
 */
package com.vellelia.android.trueyou.ui.merchant.spacialdealslist;

import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class SpecialDealsListViewModel_MembersInjector implements MembersInjector<SpecialDealsListViewModel> {
  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public SpecialDealsListViewModel_MembersInjector(
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<SpecialDealsListViewModel> create(
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new SpecialDealsListViewModel_MembersInjector(firebaseAnalyticsTrackerProvider);
  }

  public static void injectFirebaseAnalyticsTracker(SpecialDealsListViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  @Override
  public void injectMembers(SpecialDealsListViewModel instance) {
    // Resolved on each call, so each injected view model receives whatever the provider returns at
    // that moment.
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }
}
