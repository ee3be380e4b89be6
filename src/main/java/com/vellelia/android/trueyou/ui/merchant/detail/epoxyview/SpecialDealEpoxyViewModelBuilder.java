/*
 * Declares the chained setters that configure a special-deal row model. They cover the id
 * overloads, bind, unbind and visibility callbacks, and span size. They also cover the row's own
 * values: a list of deals, a listener for SpecialDealsAdapter, and a no-argument callback for a
 * see-more action. Each method returns the builder so that calls can be chained.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vellelia.android.trueyou.domain.model.SpecialDealModel;
import com.vellelia.android.trueyou.ui.merchant.specialdeals.SpecialDealsAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SpecialDealEpoxyViewModelBuilder {

    SpecialDealEpoxyViewModelBuilder id(long id);

    SpecialDealEpoxyViewModelBuilder id(long id1, long id2);

    SpecialDealEpoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    SpecialDealEpoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    SpecialDealEpoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys);

    SpecialDealEpoxyViewModelBuilder id(@androidx.annotation.Nullable Number... id1);

    SpecialDealEpoxyViewModelBuilder onBind(OnModelBoundListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> listener);

    SpecialDealEpoxyViewModelBuilder onUnbind(OnModelUnboundListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> listener);

    SpecialDealEpoxyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> listener);

    SpecialDealEpoxyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> listener);

    SpecialDealEpoxyViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a Kotlin no-argument function returning Unit, so no value is passed back when it
     * fires.
     */
    SpecialDealEpoxyViewModelBuilder onSeeMoreSpecialDealClicked(Function0<Unit> onSeeMoreSpecialDealClicked);

    /**
     * Nothing in this declaration rules out passing a null or empty list of deals.
     */
    SpecialDealEpoxyViewModelBuilder specialDealModelList(List<SpecialDealModel> specialDealModelList);

    SpecialDealEpoxyViewModelBuilder specialDealsAdapterListener(SpecialDealsAdapter.SpecialDealsAdapterListener specialDealsAdapterListener);
}
