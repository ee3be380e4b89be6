/*
 * Chained builder interface for the rating model. Its setters cover the id variants, the
 * ShopDetailModel the view displays, a span-size override, and the bind, unbind and visibility
 * listeners typed to MerchantRatingEpoxyViewModel_ and MerchantRatingEpoxyView. Every method
 * returns the builder, so calls can be chained.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vellelia.android.trueyou.domain.model.ShopDetailModel;

public interface MerchantRatingEpoxyViewModelBuilder {
    MerchantRatingEpoxyViewModelBuilder id(long id);
    MerchantRatingEpoxyViewModelBuilder id(long id1, long id2);
    MerchantRatingEpoxyViewModelBuilder id(CharSequence key);
    MerchantRatingEpoxyViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);
    MerchantRatingEpoxyViewModelBuilder id(Number... others);
    MerchantRatingEpoxyViewModelBuilder id(CharSequence key, long id);
    /**
     * The shop data the rating view shows; it is the only setter here that takes content rather
     * than an id, span rule or listener.
     */
    MerchantRatingEpoxyViewModelBuilder shopDetailModel(ShopDetailModel shopDetailModel);
    MerchantRatingEpoxyViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    MerchantRatingEpoxyViewModelBuilder onBind(OnModelBoundListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> listener);
    MerchantRatingEpoxyViewModelBuilder onUnbind(OnModelUnboundListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> listener);
    MerchantRatingEpoxyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> listener);
    MerchantRatingEpoxyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> listener);
}
