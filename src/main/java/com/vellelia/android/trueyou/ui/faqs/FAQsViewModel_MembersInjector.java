package com.vellelia.android.trueyou.ui.faqs;

import com.vellelia.android.trueyou.domain.usecase.GetFAQsUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import g.a_2;

/**
 * Sets the FAQ list use case and the analytics tracker on an existing FAQsViewModel; the two
 * sources are only read inside injectMembers.
 */
public final class FAQsViewModel_MembersInjector implements a_2<FAQsViewModel> {
  private final i.a.a_2<GetFAQsUseCase> getFAQsUseCaseProvider;

  private final i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public FAQsViewModel_MembersInjector(
      i.a.a_2<GetFAQsUseCase> getFAQsUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getFAQsUseCaseProvider = getFAQsUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static a_2<FAQsViewModel> create(
      i.a.a_2<GetFAQsUseCase> getFAQsUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new FAQsViewModel_MembersInjector(getFAQsUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(FAQsViewModel instance) {
    injectGetFAQsUseCase(instance, getFAQsUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  public static void injectGetFAQsUseCase(
      FAQsViewModel instance, GetFAQsUseCase getFAQsUseCase) {
    instance.getFAQsUseCase = getFAQsUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
          FAQsViewModel instance,
          FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
