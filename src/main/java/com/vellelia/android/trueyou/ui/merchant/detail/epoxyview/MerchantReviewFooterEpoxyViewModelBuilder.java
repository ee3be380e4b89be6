/*
 * Declares the chained setters a controller uses to configure a review footer row. These cover the
 * ShopReviewListModel.Step it shows, a callback that takes a Step, and the Epoxy id, span-size and
 * lifecycle-listener setters. Every method returns the builder so calls chain.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vellelia.android.trueyou.domain.model.ShopReviewListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MerchantReviewFooterEpoxyViewModelBuilder {
  MerchantReviewFooterEpoxyViewModelBuilder step(
      ShopReviewListModel.Step step);

  /**
   * The callback receives a ShopReviewListModel.Step and returns Unit.
   */
  MerchantReviewFooterEpoxyViewModelBuilder listener(
      Function1<? super ShopReviewListModel.Step, Unit> listener);

  /**
   * The id overloads each give the row an id from numbers, strings or a mix of both. Epoxy uses
   * that id to match rows across updates.
   */
  MerchantReviewFooterEpoxyViewModelBuilder id(long id);

  MerchantReviewFooterEpoxyViewModelBuilder id(long id1, long id2);

  MerchantReviewFooterEpoxyViewModelBuilder id(CharSequence key);

  MerchantReviewFooterEpoxyViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MerchantReviewFooterEpoxyViewModelBuilder id(CharSequence key, long id);

  MerchantReviewFooterEpoxyViewModelBuilder id(Number... _idNumbers);

  MerchantReviewFooterEpoxyViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MerchantReviewFooterEpoxyViewModelBuilder onBind(
      OnModelBoundListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> l);

  MerchantReviewFooterEpoxyViewModelBuilder onUnbind(
      OnModelUnboundListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> l);

  MerchantReviewFooterEpoxyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> l);

  MerchantReviewFooterEpoxyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> l);
}
