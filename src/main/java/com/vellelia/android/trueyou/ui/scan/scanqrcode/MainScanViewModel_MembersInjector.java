/*
 * Sets the single firebaseAnalyticsTracker field of an existing MainScanViewModel from one stored
 * Provider. create wraps the provider, and each injectMembers call fetches one value and hands it
 * to the static injectFirebaseAnalyticsTracker, which assigns the field directly.
 */
package com.vellelia.android.trueyou.ui.scan.scanqrcode;

import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainScanViewModel_MembersInjector implements MembersInjector<MainScanViewModel> {
  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public MainScanViewModel_MembersInjector(
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<MainScanViewModel> create(
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new MainScanViewModel_MembersInjector(firebaseAnalyticsTrackerProvider);
  }

  public static void injectFirebaseAnalyticsTracker(MainScanViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  /**
   * Makes one get() per call, so the tracker is fetched again for every view model injected. The
   * view model's constructor has already run and cannot see the tracker.
   */
  @Override
  public void injectMembers(MainScanViewModel instance) {
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }
}
