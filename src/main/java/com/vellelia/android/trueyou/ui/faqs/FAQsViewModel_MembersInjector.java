/*
 * Injects a FAQsViewModel's FAQ-list use case and analytics tracker into an existing instance.
 * Both providers held since construction are asked for a value on every injectMembers call, and
 * the static setters assign those values straight into the view model's fields.
 */
package com.vellelia.android.trueyou.ui.faqs;

import com.vellelia.android.trueyou.domain.usecase.GetFAQsUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class FAQsViewModel_MembersInjector implements MembersInjector<FAQsViewModel> {
  private final javax.inject.Provider<GetFAQsUseCase> getFAQsUseCaseProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public FAQsViewModel_MembersInjector(
      javax.inject.Provider<GetFAQsUseCase> getFAQsUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getFAQsUseCaseProvider = getFAQsUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector through the MembersInjector
   * interface.
   */
  public static MembersInjector<FAQsViewModel> create(
      javax.inject.Provider<GetFAQsUseCase> getFAQsUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new FAQsViewModel_MembersInjector(getFAQsUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  /**
   * A null instance still triggers getFAQsUseCaseProvider.get() before the first assignment throws
   * NullPointerException.
   */
  @Override
  public void injectMembers(FAQsViewModel instance) {
    injectGetFAQsUseCase(instance, getFAQsUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  /**
   * Usable without a provider, for example to set one field by hand; it overwrites whatever value
   * the field held.
   */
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
