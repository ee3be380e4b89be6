/*
 * Gives each generated Epoxy model a builder-style call on ModelCollector. Each function creates a
 * fresh model instance, runs the caller's initializer block on it through the model's builder
 * interface, and then adds the model to the collector. A build block adds models in the order it
 * calls these functions. Because the functions are inline, the lambda is not allocated at the call
 * site. Properties the block leaves unset keep the model's defaults.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import com.airbnb.epoxy.ModelCollector

/**
 * The model is added only after the initializer block returns, so every property the block sets is
 * already on the model when the collector receives it.
 */
inline fun ModelCollector.merchantBannerEpoxyView(modelInitializer: MerchantBannerEpoxyViewModelBuilder.() -> Unit) {
  add(MerchantBannerEpoxyViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.merchantFooterEpoxyView(modelInitializer: MerchantFooterEpoxyViewModelBuilder.() -> Unit) {
  add(MerchantFooterEpoxyViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.merchantRatingEpoxyView(modelInitializer: MerchantRatingEpoxyViewModelBuilder.() -> Unit) {
  add(MerchantRatingEpoxyViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.photoEpoxyView(modelInitializer: PhotoEpoxyViewModelBuilder.() -> Unit) {
  add(PhotoEpoxyViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.merchantReviewFooterEpoxyView(modelInitializer: MerchantReviewFooterEpoxyViewModelBuilder.() -> Unit) {
  add(MerchantReviewFooterEpoxyViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.merchantReviewEpoxyView(modelInitializer: MerchantReviewEpoxyViewModelBuilder.() -> Unit) {
  add(MerchantReviewEpoxyViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.specialDealEpoxyView(modelInitializer: SpecialDealEpoxyViewModelBuilder.() -> Unit) {
  add(SpecialDealEpoxyViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.listHeaderEpoxyView(modelInitializer: ListHeaderEpoxyViewModelBuilder.() -> Unit) {
  add(ListHeaderEpoxyViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.foodArticleEpoxyView(modelInitializer: FoodArticleEpoxyViewModelBuilder.() -> Unit) {
  add(FoodArticleEpoxyViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.verticalCarousel(modelInitializer: VerticalCarouselModelBuilder.() -> Unit) {
  add(VerticalCarouselModel_().apply(modelInitializer))
}

inline fun ModelCollector.verticalGridCarousel(modelInitializer: VerticalGridCarouselModelBuilder.() -> Unit) {
  add(VerticalGridCarouselModel_().apply(modelInitializer))
}
