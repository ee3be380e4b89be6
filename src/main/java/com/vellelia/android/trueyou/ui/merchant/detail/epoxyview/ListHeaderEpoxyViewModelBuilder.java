/*
 * Declares the chained setters a controller uses to configure a list header row: an id, bind and
 * visibility listeners, a title, a click callback, padding and background resources, and a
 * span-size override. Each returns the builder so calls can be chained in one expression. The
 * title can be given as text, as a string resource with optional format arguments, or as a plural
 * resource chosen by a quantity.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ListHeaderEpoxyViewModelBuilder {
  ListHeaderEpoxyViewModelBuilder id(long id);

  ListHeaderEpoxyViewModelBuilder id(Number... ids);

  ListHeaderEpoxyViewModelBuilder id(long id1, long id2);

  ListHeaderEpoxyViewModelBuilder id(CharSequence key);

  ListHeaderEpoxyViewModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  ListHeaderEpoxyViewModelBuilder id(CharSequence key, long id);

  ListHeaderEpoxyViewModelBuilder onBind(
      OnModelBoundListener<ListHeaderEpoxyViewModel_, ListHeaderEpoxyView> listener);

  ListHeaderEpoxyViewModelBuilder onUnbind(
      OnModelUnboundListener<ListHeaderEpoxyViewModel_, ListHeaderEpoxyView> listener);

  ListHeaderEpoxyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListHeaderEpoxyViewModel_, ListHeaderEpoxyView> listener);

  ListHeaderEpoxyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListHeaderEpoxyViewModel_, ListHeaderEpoxyView> listener);

  ListHeaderEpoxyViewModelBuilder title(CharSequence title);

  ListHeaderEpoxyViewModelBuilder title(int stringRes);

  ListHeaderEpoxyViewModelBuilder title(int stringRes, Object... formatArgs);

  /**
   * quantity selects the plural form, so 1 and 5 can yield different strings, and formatArgs fill
   * placeholders in the chosen one.
   */
  ListHeaderEpoxyViewModelBuilder titleQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  /**
   * The callback takes no argument, unlike the food article row, whose callback receives the
   * clicked FoodArticleModel.
   */
  ListHeaderEpoxyViewModelBuilder listener(Function0<Unit> listener);

  ListHeaderEpoxyViewModelBuilder headerPaddingTopResId(int resId);

  ListHeaderEpoxyViewModelBuilder headerPaddingBottomResId(int resId);

  ListHeaderEpoxyViewModelBuilder headerBackgroundColorResId(int resId);

  ListHeaderEpoxyViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
