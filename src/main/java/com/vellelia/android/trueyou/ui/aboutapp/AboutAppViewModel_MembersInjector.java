package com.vellelia.android.trueyou.ui.aboutapp;

import com.vellelia.android.trueyou.domain.usecase.GetAboutUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import g.a_2;

public final class AboutAppViewModel_MembersInjector implements a_2<AboutAppViewModel> {
  private final i.a.a_2<GetAboutUseCase> getAboutUseCaseProvider;

  private final i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  /**
   * Both references are stored without null checks. A null one only fails when injectMembers calls
   * get() on it.
   */
  public AboutAppViewModel_MembersInjector(
      i.a.a_2<GetAboutUseCase> getAboutUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getAboutUseCaseProvider = getAboutUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static a_2<AboutAppViewModel> create(
      i.a.a_2<GetAboutUseCase> getAboutUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new AboutAppViewModel_MembersInjector(
        getAboutUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  /**
   * Fields are filled in this order. If a get() throws, getAboutUseCase may already be set while
   * firebaseAnalyticsTracker is left unwritten.
   */
  @Override
  public void injectMembers(AboutAppViewModel instance) {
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
