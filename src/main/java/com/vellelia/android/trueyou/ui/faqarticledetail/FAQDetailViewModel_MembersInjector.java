/*
 * Supplies an existing FAQDetailViewModel with its article-detail use case and analytics tracker.
 * The two providers are stored at construction. injectMembers resolves each one with get() and
 * routes the value through the static inject methods, which write the view model's fields directly
 * and can also be called alone.
 */
package com.vellelia.android.trueyou.ui.faqarticledetail;

import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class FAQDetailViewModel_MembersInjector implements MembersInjector<FAQDetailViewModel> {
  private final javax.inject.Provider<GetArticleDetailUseCase> getArticleDetailUseCaseProvider;
  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  /**
   * Keeps both providers unresolved and unchecked; a null one fails only when injectMembers calls
   * get() on it.
   */
  public FAQDetailViewModel_MembersInjector(
      javax.inject.Provider<GetArticleDetailUseCase> getArticleDetailUseCaseProvider, javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getArticleDetailUseCaseProvider = getArticleDetailUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<FAQDetailViewModel> create(
      javax.inject.Provider<GetArticleDetailUseCase> getArticleDetailUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new FAQDetailViewModel_MembersInjector(getArticleDetailUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  /**
   * Resolves the article-detail use case before the tracker. If the first get() throws, neither
   * field is written; if the second throws, only getArticleDetailUseCase is set.
   */
  @Override
  public void injectMembers(FAQDetailViewModel instance) {
    injectGetArticleDetailUseCase(instance, getArticleDetailUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  /**
   * These direct writes require getArticleDetailUseCase and firebaseAnalyticsTracker on
   * FAQDetailViewModel to be visible from this package.
   */
  public static void injectGetArticleDetailUseCase(
      FAQDetailViewModel instance, GetArticleDetailUseCase getArticleDetailUseCase) {
    instance.getArticleDetailUseCase = getArticleDetailUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
          FAQDetailViewModel instance,
          FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
