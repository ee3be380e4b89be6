package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.vellelia.android.trueyou.domain.model.FoodArticleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating an EpoxyModel that is bound to a view of type {@link
 * FoodArticleEpoxyView}
 **/
public interface FoodArticleEpoxyViewModelBuilder {

  /**
   * These overloads differ only in how the identity is given: one long, two longs, a key with a
   * number, several numbers, or one or more character keys.
   */
  FoodArticleEpoxyViewModelBuilder id(long id);

  FoodArticleEpoxyViewModelBuilder id(CharSequence key, long identifier);

  FoodArticleEpoxyViewModelBuilder id(CharSequence key, CharSequence... remainingKeys);

  FoodArticleEpoxyViewModelBuilder id(long _leftId, long _rightId);

  FoodArticleEpoxyViewModelBuilder id(Number... _epoxyElementIds);

  FoodArticleEpoxyViewModelBuilder id(CharSequence _epoxyElementIds);

  /**
   * Register a callback that will be invoked when this model is bound to a view.
   */
  FoodArticleEpoxyViewModelBuilder onBind(
      OnModelBoundListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> listener
  );

  /**
   * Register a callback that will be invoked when this model is unbound from a view.
   */
  FoodArticleEpoxyViewModelBuilder onUnbind(
      OnModelUnboundListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> listener
  );

  /**
   * Register a callback that will be invoked when this model is visible on screen.
   */
  FoodArticleEpoxyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> listener
  );

  /**
   * Register a callback that will be invoked when this model's visibility state changes.
   */
  FoodArticleEpoxyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> listener
  );

  /**
   * Set an override for the span size of this model.
   */
  FoodArticleEpoxyViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The article the bound view displays.
   */
  FoodArticleEpoxyViewModelBuilder foodArticleModel(FoodArticleModel foodArticleModel);

  /**
   * Because of the wildcard, the callback may accept FoodArticleModel or any supertype of it.
   */
  FoodArticleEpoxyViewModelBuilder onFoodArticleClicked(
      Function1<? super FoodArticleModel, Unit> onFoodArticleClicked);
}
