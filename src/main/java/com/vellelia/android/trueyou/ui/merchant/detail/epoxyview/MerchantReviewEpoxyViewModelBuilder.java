/*
 * Chainable setter contract for building a merchant review item with Epoxy. Every method returns
 * the builder, so ids, span size, bind and visibility listeners, the review data and a photo-click
 * callback can be set in one expression. The listener types are tied to
 * MerchantReviewEpoxyViewModel_ and MerchantReviewEpoxyView, so callbacks receive that model and
 * view.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vellelia.android.trueyou.domain.model.ReviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MerchantReviewEpoxyViewModelBuilder {
  MerchantReviewEpoxyViewModelBuilder id(long id);

  MerchantReviewEpoxyViewModelBuilder id(long id1, long id2);

  MerchantReviewEpoxyViewModelBuilder id(CharSequence key);

  MerchantReviewEpoxyViewModelBuilder id(CharSequence key1, CharSequence... key2);

  MerchantReviewEpoxyViewModelBuilder id(CharSequence key1, long key2);

  MerchantReviewEpoxyViewModelBuilder id(Number... ids);

  MerchantReviewEpoxyViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MerchantReviewEpoxyViewModelBuilder onBind(
      OnModelBoundListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> onModelBoundListener);

  MerchantReviewEpoxyViewModelBuilder onUnbind(
      OnModelUnboundListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> onModelUnboundListener);

  MerchantReviewEpoxyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> onModelVisibilityStateChangedListener);

  MerchantReviewEpoxyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> onModelVisibilityChangedListener);

  /**
   * Supplies the ReviewModel the item displays.
   */
  MerchantReviewEpoxyViewModelBuilder reviewModel(ReviewModel reviewModel);

  /**
   * Takes a Kotlin function that receives a String and returns Unit, to be invoked when a review
   * photo is clicked.
   */
  MerchantReviewEpoxyViewModelBuilder onReviewPhotoClicked(Function1<? super String, Unit> onReviewPhotoClicked);
}
