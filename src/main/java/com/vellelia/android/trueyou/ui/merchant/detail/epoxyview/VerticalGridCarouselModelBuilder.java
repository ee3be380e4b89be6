/*
 * Declares the chainable setters of a VerticalGridCarouselModel_, the Epoxy model that shows a
 * VerticalGridCarousel. Callers set the model's id, its bind and visibility listeners, its child
 * models and its layout options. Each setter returns the builder, so the calls can be strung
 * together.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Chainable setters for a VerticalGridCarouselModel_. Each returns the builder so calls can be strung
 * together.
 */
public interface VerticalGridCarouselModelBuilder {

    VerticalGridCarouselModelBuilder id(long id);

    /**
     * Epoxy folds the two numbers into one long id, so models that share a first number stay
     * distinct.
     */
    VerticalGridCarouselModelBuilder id(long id, long id2);

    /**
     * Epoxy hashes the text into the long id, so equal keys give equal ids.
     */
    VerticalGridCarouselModelBuilder id(CharSequence key);

    VerticalGridCarouselModelBuilder id(CharSequence key, long id1);

    VerticalGridCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

    VerticalGridCarouselModelBuilder id(Number... ids);

    /**
     * Listener types are bound to VerticalGridCarouselModel_ and VerticalGridCarousel, so they receive the
     * concrete model and view.
     */
    VerticalGridCarouselModelBuilder onBind(
            OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener);

    VerticalGridCarouselModelBuilder onUnbind(
            OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener);

    VerticalGridCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener);

    VerticalGridCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener);

    /**
     * The carousel's children, shown in list order.
     */
    VerticalGridCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    /**
     * padding, paddingRes and paddingDp set the same spacing, given as a Padding object, a
     * dimension resource or dp.
     */
    VerticalGridCarouselModelBuilder padding(Carousel.Padding padding);

    VerticalGridCarouselModelBuilder paddingRes(int paddingRes);

    VerticalGridCarouselModelBuilder paddingDp(int paddingDp);

    VerticalGridCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * A fraction such as 2.5 shows two items and lets part of the third show.
     */
    VerticalGridCarouselModelBuilder numViewsToShowOnScreen(float numItemsToShowInCarousel);

    VerticalGridCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    VerticalGridCarouselModelBuilder carouselBackgroundColorResId(int carouselBackgroundColorResId);

    /**
     * Lets the model span other than one cell when its parent list is a grid.
     */
    VerticalGridCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
