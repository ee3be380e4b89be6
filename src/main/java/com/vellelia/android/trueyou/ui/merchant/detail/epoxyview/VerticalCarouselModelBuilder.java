/*
 * Declares the chained setup calls for a vertical carousel model: identity, lifecycle listeners,
 * child models, layout tuning and a background colour resource. Every method returns the builder
 * itself, so a model can be configured in one chained expression.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface VerticalCarouselModelBuilder {

    VerticalCarouselModelBuilder id(long id);

    VerticalCarouselModelBuilder id(long id, long id2);

    VerticalCarouselModelBuilder id(CharSequence key);

    VerticalCarouselModelBuilder id(CharSequence key, long id1);

    VerticalCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

    VerticalCarouselModelBuilder id(Number... ids);

    /**
     * The listeners are typed to VerticalCarouselModel_ and VerticalCarousel, so callbacks receive
     * the concrete model and view.
     */
    VerticalCarouselModelBuilder onBind(
            OnModelBoundListener<VerticalCarouselModel_, VerticalCarousel> listener);

    VerticalCarouselModelBuilder onUnbind(
            OnModelUnboundListener<VerticalCarouselModel_, VerticalCarousel> listener);

    VerticalCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VerticalCarouselModel_, VerticalCarousel> listener);

    VerticalCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VerticalCarouselModel_, VerticalCarousel> listener);

    /**
     * These are the child models shown inside the carousel; any EpoxyModel subtype is accepted.
     */
    VerticalCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    /**
     * Padding can be given as a Carousel.Padding object, as a dimension resource, or in dp through
     * the two calls below.
     */
    VerticalCarouselModelBuilder padding(Carousel.Padding padding);

    VerticalCarouselModelBuilder paddingRes(int paddingRes);

    VerticalCarouselModelBuilder paddingDp(int paddingDp);

    VerticalCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * The value is a float, so a fraction such as 2.5 lets part of the next item show on screen.
     */
    VerticalCarouselModelBuilder numViewsToShowOnScreen(float numItemsToShowInCarousel);

    VerticalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * This takes a colour resource id, not a colour value.
     */
    VerticalCarouselModelBuilder carouselBackgroundColorResId(int carouselBackgroundColorResId);

    VerticalCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
