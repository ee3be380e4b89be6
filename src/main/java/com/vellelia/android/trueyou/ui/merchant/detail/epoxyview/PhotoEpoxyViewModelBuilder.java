/*
 * Declares the fluent setters for a photo row model in an Epoxy list, each returning the builder
 * so that calls can be chained. Callers set an id, the ShopImageModel to show, a
 * PhotoEpoxyView.Type, a callback, bind, unbind and visibility listeners typed to
 * PhotoEpoxyViewModel_ and PhotoEpoxyView, and a span size override.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vellelia.android.trueyou.domain.model.ShopImageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface PhotoEpoxyViewModelBuilder {
  /**
   * The id overloads accept a number, several numbers, two longs, one or more strings, or a string
   * with a long.
   */
  PhotoEpoxyViewModelBuilder id(long id);

  PhotoEpoxyViewModelBuilder id(Number... ids);

  PhotoEpoxyViewModelBuilder id(long id1, long id2);

  PhotoEpoxyViewModelBuilder id(CharSequence key);

  PhotoEpoxyViewModelBuilder id(CharSequence key1, CharSequence... key2);

  PhotoEpoxyViewModelBuilder id(CharSequence key, long id);

  PhotoEpoxyViewModelBuilder shopImageModel(ShopImageModel shopImageModel);

  PhotoEpoxyViewModelBuilder type(PhotoEpoxyView.Type type);

  /**
   * The callback receives both the image and the type, so a single function can handle every kind
   * of photo row.
   */
  PhotoEpoxyViewModelBuilder listener(
      Function2<? super ShopImageModel, ? super PhotoEpoxyView.Type, Unit> listener);

  PhotoEpoxyViewModelBuilder onBind(
      OnModelBoundListener<PhotoEpoxyViewModel_, PhotoEpoxyView> listener);

  PhotoEpoxyViewModelBuilder onUnbind(
      OnModelUnboundListener<PhotoEpoxyViewModel_, PhotoEpoxyView> listener);

  PhotoEpoxyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoEpoxyViewModel_, PhotoEpoxyView> listener);

  PhotoEpoxyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoEpoxyViewModel_, PhotoEpoxyView> listener);

  PhotoEpoxyViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
