package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import com.airbnb.epoxy.e0

/**
 * Each function builds a new model and runs modelInitializer on it before passing it to add, so
 * every property is set before add sees the model. Because they are inline, the initializer lambda
 * is not allocated as an object.
 */
inline fun e0.merchantBannerEpoxyView(modelInitializer: MerchantBannerEpoxyViewModelBuilder.() -> Unit) {
  add(MerchantBannerEpoxyViewModel_().apply(modelInitializer))
}

inline fun e0.merchantFooterEpoxyView(modelInitializer: MerchantFooterEpoxyViewModelBuilder.() -> Unit) {
  add(MerchantFooterEpoxyViewModel_().apply(modelInitializer))
}

inline fun e0.merchantRatingEpoxyView(modelInitializer: MerchantRatingEpoxyViewModelBuilder.() -> Unit) {
  add(MerchantRatingEpoxyViewModel_().apply(modelInitializer))
}

inline fun e0.photoEpoxyView(modelInitializer: PhotoEpoxyViewModelBuilder.() -> Unit) {
  add(PhotoEpoxyViewModel_().apply(modelInitializer))
}

inline fun e0.merchantReviewFooterEpoxyView(modelInitializer: MerchantReviewFooterEpoxyViewModelBuilder.() -> Unit) {
  add(MerchantReviewFooterEpoxyViewModel_().apply(modelInitializer))
}

inline fun e0.merchantReviewEpoxyView(modelInitializer: MerchantReviewEpoxyViewModelBuilder.() -> Unit) {
  add(MerchantReviewEpoxyViewModel_().apply(modelInitializer))
}

inline fun e0.specialDealEpoxyView(modelInitializer: SpecialDealEpoxyViewModelBuilder.() -> Unit) {
  add(SpecialDealEpoxyViewModel_().apply(modelInitializer))
}

inline fun e0.listHeaderEpoxyView(modelInitializer: ListHeaderEpoxyViewModelBuilder.() -> Unit) {
  add(ListHeaderEpoxyViewModel_().apply(modelInitializer))
}

inline fun e0.foodArticleEpoxyView(modelInitializer: FoodArticleEpoxyViewModelBuilder.() -> Unit) {
  add(FoodArticleEpoxyViewModel_().apply(modelInitializer))
}

/**
 * The carousel models follow the same build-then-add order as the models above.
 */
inline fun e0.verticalCarousel(modelInitializer: VerticalCarouselModelBuilder.() -> Unit) {
  add(VerticalCarouselModel_().apply(modelInitializer))
}

inline fun e0.verticalGridCarousel(modelInitializer: VerticalGridCarouselModelBuilder.() -> Unit) {
  add(VerticalGridCarouselModel_().apply(modelInitializer))
}
