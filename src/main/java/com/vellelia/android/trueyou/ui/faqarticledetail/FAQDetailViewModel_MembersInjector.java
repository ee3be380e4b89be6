package com.vellelia.android.trueyou.ui.faqarticledetail;

import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import g.a_2;

/**
 * Sets the article-detail use case and the analytics tracker on an existing FAQDetailViewModel.
 */
public final class FAQDetailViewModel_MembersInjector implements a_2<FAQDetailViewModel> {
  private final i.a.a_2<GetArticleDetailUseCase> getArticleDetailUseCaseProvider;
  private final i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public FAQDetailViewModel_MembersInjector(
      i.a.a_2<GetArticleDetailUseCase> getArticleDetailUseCaseProvider, i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getArticleDetailUseCaseProvider = getArticleDetailUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static a_2<FAQDetailViewModel> create(
      i.a.a_2<GetArticleDetailUseCase> getArticleDetailUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new FAQDetailViewModel_MembersInjector(getArticleDetailUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(FAQDetailViewModel instance) {
    injectGetArticleDetailUseCase(instance, getArticleDetailUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  /**
   * A direct field write, so the field must be visible from this package.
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
