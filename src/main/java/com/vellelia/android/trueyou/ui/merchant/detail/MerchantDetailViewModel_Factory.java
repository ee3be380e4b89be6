/*
 * Builds MerchantDetailViewModel through constructor injection and implements Dagger's Factory, so
 * a graph can obtain a view model through get(). Seven providers are stored at construction. get()
 * passes them to provideInstance, which resolves each one and calls the view model constructor.
 * newMerchantDetailViewModel builds the same object from already-resolved values, and create
 * mirrors the constructor. Every path ends in new MerchantDetailViewModel, so this class never
 * reuses an instance.
 */
package com.vellelia.android.trueyou.ui.merchant.detail;

import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailFromOriginalIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopImageListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopReviewListUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantDetailViewModel_Factory implements Factory<MerchantDetailViewModel> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when a view
   * model is built, once per get() call.
   */
  private final Provider<GetMerchantDetailUseCase> getMerchantDetailUseCaseProvider;

  private final Provider<GetMerchantDetailFromOriginalIdUseCase> getMerchantDetailFromOriginalIdUseCaseProvider;

  private final Provider<GetShopDetailUseCase> getShopDetailUseCaseProvider;

  private final Provider<GetShopReviewListUseCase> getShopReviewListUseCaseProvider;

  private final Provider<GetShopImageListUseCase> getShopImageListUseCaseProvider;

  private final Provider<GetFoodArticleListUseCase> getFoodArticleListUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  /**
   * The argument order matches create and provideInstance, and the providers are stored without a
   * null check.
   */
  public MerchantDetailViewModel_Factory(
      Provider<GetMerchantDetailUseCase> getMerchantDetailUseCaseProvider,
      Provider<GetMerchantDetailFromOriginalIdUseCase> getMerchantDetailFromOriginalIdUseCaseProvider,
      Provider<GetShopDetailUseCase> getShopDetailUseCaseProvider,
      Provider<GetShopReviewListUseCase> getShopReviewListUseCaseProvider,
      Provider<GetShopImageListUseCase> getShopImageListUseCaseProvider,
      Provider<GetFoodArticleListUseCase> getFoodArticleListUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getMerchantDetailUseCaseProvider = getMerchantDetailUseCaseProvider;
    this.getMerchantDetailFromOriginalIdUseCaseProvider = getMerchantDetailFromOriginalIdUseCaseProvider;
    this.getShopDetailUseCaseProvider = getShopDetailUseCaseProvider;
    this.getShopReviewListUseCaseProvider = getShopReviewListUseCaseProvider;
    this.getShopImageListUseCaseProvider = getShopImageListUseCaseProvider;
    this.getFoodArticleListUseCaseProvider = getFoodArticleListUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  @Override
  public MerchantDetailViewModel get() {
    return provideInstance(getMerchantDetailUseCaseProvider, getMerchantDetailFromOriginalIdUseCaseProvider, getShopDetailUseCaseProvider, getShopReviewListUseCaseProvider, getShopImageListUseCaseProvider, getFoodArticleListUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  public static MerchantDetailViewModel_Factory create(
      Provider<GetMerchantDetailUseCase> getMerchantDetailUseCaseProvider,
      Provider<GetMerchantDetailFromOriginalIdUseCase> getMerchantDetailFromOriginalIdUseCaseProvider,
      Provider<GetShopDetailUseCase> getShopDetailUseCaseProvider,
      Provider<GetShopReviewListUseCase> getShopReviewListUseCaseProvider,
      Provider<GetShopImageListUseCase> getShopImageListUseCaseProvider,
      Provider<GetFoodArticleListUseCase> getFoodArticleListUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new MerchantDetailViewModel_Factory(getMerchantDetailUseCaseProvider, getMerchantDetailFromOriginalIdUseCaseProvider, getShopDetailUseCaseProvider, getShopReviewListUseCaseProvider, getShopImageListUseCaseProvider, getFoodArticleListUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, for callers that already hold them. No
   * provider lookup or null check happens here.
   */
  public static MerchantDetailViewModel newMerchantDetailViewModel(
      GetMerchantDetailUseCase getMerchantDetailUseCase,
      GetMerchantDetailFromOriginalIdUseCase getMerchantDetailFromOriginalIdUseCase,
      GetShopDetailUseCase getShopDetailUseCase,
      GetShopReviewListUseCase getShopReviewListUseCase,
      GetShopImageListUseCase getShopImageListUseCase,
      GetFoodArticleListUseCase getFoodArticleListUseCase,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    return new MerchantDetailViewModel(getMerchantDetailUseCase, getMerchantDetailFromOriginalIdUseCase, getShopDetailUseCase, getShopReviewListUseCase, getShopImageListUseCase, getFoodArticleListUseCase, firebaseAnalyticsTracker);
  }

  /**
   * Java evaluates the seven get() calls left to right, so dependencies are resolved in
   * constructor-parameter order, from the merchant detail use case to the analytics tracker. If
   * one throws, no view model is created and the later providers are never asked.
   */
  public static MerchantDetailViewModel provideInstance(
      Provider<GetMerchantDetailUseCase> getMerchantDetailUseCaseProvider,
      Provider<GetMerchantDetailFromOriginalIdUseCase> getMerchantDetailFromOriginalIdUseCaseProvider,
      Provider<GetShopDetailUseCase> getShopDetailUseCaseProvider,
      Provider<GetShopReviewListUseCase> getShopReviewListUseCaseProvider,
      Provider<GetShopImageListUseCase> getShopImageListUseCaseProvider,
      Provider<GetFoodArticleListUseCase> getFoodArticleListUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new MerchantDetailViewModel(getMerchantDetailUseCaseProvider.get(), getMerchantDetailFromOriginalIdUseCaseProvider.get(), getShopDetailUseCaseProvider.get(), getShopReviewListUseCaseProvider.get(), getShopImageListUseCaseProvider.get(), getFoodArticleListUseCaseProvider.get(), firebaseAnalyticsTrackerProvider.get());
  }
}
