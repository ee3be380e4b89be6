/*
 * Fills the two dependency fields of an AboutAppViewModel, the GetAboutUseCase and the analytics
 * tracker, from Providers stored at construction. injectMembers pulls one value from each provider
 * in a fixed order and assigns it through the static setters. Other code can also call those
 * setters to set a single field.
 */
package com.vellelia.android.trueyou.ui.aboutapp;

import com.vellelia.android.trueyou.domain.usecase.GetAboutUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class AboutAppViewModel_MembersInjector implements MembersInjector<AboutAppViewModel> {
  private final javax.inject.Provider<GetAboutUseCase> getAboutUseCaseProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public AboutAppViewModel_MembersInjector(
      javax.inject.Provider<GetAboutUseCase> getAboutUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getAboutUseCaseProvider = getAboutUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<AboutAppViewModel> create(
      javax.inject.Provider<GetAboutUseCase> getAboutUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new AboutAppViewModel_MembersInjector(
        getAboutUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AboutAppViewModel instance) {
    // The use case is assigned before the tracker. If the first get throws, the instance is left
    // with neither field set; a failure in the second leaves only the use case set.
    injectGetAboutUseCase(instance, getAboutUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  public static void injectGetAboutUseCase(
      AboutAppViewModel instance, GetAboutUseCase getAboutUseCase) {
    instance.getAboutUseCase = getAboutUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
      AboutAppViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
