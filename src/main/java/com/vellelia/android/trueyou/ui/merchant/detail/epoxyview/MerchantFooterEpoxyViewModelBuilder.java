package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set attributes on an instance of MerchantFooterEpoxyViewModel_.
 */
public interface MerchantFooterEpoxyViewModelBuilder {
  /**
   * Add a model to a package private list
   * That will be added to the EpoxyController in {@link EpoxyController#buildModels}.
   *
   */
  MerchantFooterEpoxyViewModelBuilder id(CharSequence key);

  /**
   * Add a model to a package private list
   * That will be added to the EpoxyController in {@link EpoxyController#buildModels}.
   *
   */
  MerchantFooterEpoxyViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add a model to a package private list
   * That will be added to the EpoxyController in {@link EpoxyController#buildModels}.
   *
   */
  MerchantFooterEpoxyViewModelBuilder id(CharSequence key, long id);

  /**
   * Add a model to a package private list
   * That will be added to the EpoxyController in {@link EpoxyController#buildModels}.
   *
   */
  MerchantFooterEpoxyViewModelBuilder id(Number... arg0);

  /**
   * Add a model to a package private list
   * That will be added to the EpoxyController in {@link EpoxyController#buildModels}.
   *
   */
  MerchantFooterEpoxyViewModelBuilder id(long id);

  /**
   * Add a model to a package private list
   * That will be added to the EpoxyController in {@link EpoxyController#buildModels}.
   *
   */
  MerchantFooterEpoxyViewModelBuilder id(long id1, long id2);

  /**
   * Takes a Kotlin function with no arguments returning Unit, called from Java as invoke(). The
   * setter returns the builder so calls can be chained.
   */
  MerchantFooterEpoxyViewModelBuilder onBackToTopClicked(
      Function0<Unit> onBackToTopClicked);

  /**
   * Sets a custom span size callback to be used when binding this model in a grid. For non-grid
   * models the span size does not need to be provided.
   * <p>
   * See {@link GridLayoutManager#setSpanSizeLookup(SpanSizeLookup)}
   */
  MerchantFooterEpoxyViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener receives the model, the view and the adapter position after binding. Changing the
   * model inside it is not allowed.
   */
  MerchantFooterEpoxyViewModelBuilder onBind(
      OnModelBoundListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> listener);

  /**
   * The listener receives the model and the view after the view has been unbound.
   */
  MerchantFooterEpoxyViewModelBuilder onUnbind(
      OnModelUnboundListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> listener);

  /**
   * The listener is called with the new visibility state before the model's own handling runs.
   */
  MerchantFooterEpoxyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> listener);

  /**
   * The listener receives the visible percentages and the pixel sizes of the view for height and
   * width.
   */
  MerchantFooterEpoxyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> listener);
}
