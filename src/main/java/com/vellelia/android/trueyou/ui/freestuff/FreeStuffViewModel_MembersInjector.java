/*
 * Sets the free-stuff use case and analytics tracker on an already built FreeStuffViewModel.
 * Providers passed to the constructor or to create are stored untouched. injectMembers pulls one
 * value from each and hands it to a static setter that writes the matching field, so a failing
 * provider can leave the view model partly filled.
 */
package com.vellelia.android.trueyou.ui.freestuff;

import com.vellelia.android.trueyou.domain.usecase.GetFreeStuffsUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class FreeStuffViewModel_MembersInjector implements MembersInjector<FreeStuffViewModel> {
  private final javax.inject.Provider<GetFreeStuffsUseCase> getFreeStuffsUseCaseProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  /**
   * No provider is called here, so building the injector never resolves a dependency.
   */
  public FreeStuffViewModel_MembersInjector(
      javax.inject.Provider<GetFreeStuffsUseCase> getFreeStuffsUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getFreeStuffsUseCaseProvider = getFreeStuffsUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<FreeStuffViewModel> create(
      javax.inject.Provider<GetFreeStuffsUseCase> getFreeStuffsUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new FreeStuffViewModel_MembersInjector(getFreeStuffsUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  /**
   * Use case first, tracker second; calling this twice on one instance calls each provider again
   * and overwrites both fields with what it returns.
   */
  @Override
  public void injectMembers(FreeStuffViewModel instance) {
    injectGetFreeStuffsUseCase(instance, getFreeStuffsUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector; the target field must be
   * accessible from this package.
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
