/*
 * Fills the two dependency fields of an existing SeeMoreViewModel from providers kept since
 * construction. The constructor and create only store the providers. Each injectMembers call asks
 * both providers for a value and writes it into the view model through the static inject methods,
 * which can also be called on their own to set one field directly.
 */
package com.vellelia.android.trueyou.ui.seemore;

import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeeMoreViewModel_MembersInjector implements MembersInjector<SeeMoreViewModel> {
  private final Provider<DiscoverUseCase> discoverUserCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public SeeMoreViewModel_MembersInjector(
      Provider<DiscoverUseCase> discoverUserCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.discoverUserCaseProvider = discoverUserCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<SeeMoreViewModel> create(
      Provider<DiscoverUseCase> discoverUserCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new SeeMoreViewModel_MembersInjector(
        discoverUserCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SeeMoreViewModel instance) {
    // Providers are queried in this order on every call. If the second get() throws, the first
    // field is already set and the second keeps its previous value.
    injectDiscoverUserCase(instance, discoverUserCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  public static void injectDiscoverUserCase(
      SeeMoreViewModel instance, DiscoverUseCase discoverUserCase) {
    instance.discoverUserCase = discoverUserCase;
  }

  public static void injectFirebaseAnalyticsTracker(
      SeeMoreViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
