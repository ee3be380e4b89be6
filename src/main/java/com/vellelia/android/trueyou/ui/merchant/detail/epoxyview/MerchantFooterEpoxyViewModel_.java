/*
 * Epoxy model that builds a MerchantFooterEpoxyView in code and carries its back-to-top callback
 * plus optional bind, unbind and visibility listeners. Each builder-style setter calls onMutation
 * before storing its value. This lets validateStateHasNotChangedSinceAdded in handlePreBind and
 * handlePostBind report changes made after addTo. bind hands the callback to the view and unbind
 * clears it. The diff-aware bind only pushes the callback again when it switches between set and
 * unset. equals and hashCode look only at whether each field is set, never at which object it
 * holds.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MerchantFooterEpoxyViewModel_ extends EpoxyModel<MerchantFooterEpoxyView> implements GeneratedModel<MerchantFooterEpoxyView>, MerchantFooterEpoxyViewModelBuilder {

    /**
     * Listener slots filled by onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged;
     * a null slot makes the matching hook skip the call.
     */
    private OnModelBoundListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Click callback given to the view in bind; stays null until set and goes back to null on
     * reset.
     */
    private Function0<Unit> onBackToTopClicked_Function0 = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }


    @Override
    public MerchantFooterEpoxyViewModel_ onBackToTopClicked(Function0<Unit> onBackToTopClicked_Function0) {
        onMutation();
        this.onBackToTopClicked_Function0 = onBackToTopClicked_Function0;
        return this;
    }

    public Function0<Unit> onBackToTopClicked() {
        return onBackToTopClicked_Function0;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ onBind(OnModelBoundListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ onUnbind(OnModelUnboundListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MerchantFooterEpoxyViewModel_, MerchantFooterEpoxyView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        onBackToTopClicked_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(MerchantFooterEpoxyView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.useProps();

    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, MerchantFooterEpoxyView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void unbind(MerchantFooterEpoxyView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnBackToTopClicked(null);
    }

    @Override
    public void bind(MerchantFooterEpoxyView object) {
        super.bind(object);
        object.setOnBackToTopClicked(onBackToTopClicked_Function0);
    }

    @Override
    public void bind(MerchantFooterEpoxyView object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof MerchantFooterEpoxyViewModel_)) {
            bind(object);
            return;
        }
        MerchantFooterEpoxyViewModel_ that = (MerchantFooterEpoxyViewModel_) previousModel;
        super.bind(object);

        // Only rebinds the callback when it switches between set and unset
        if ((onBackToTopClicked_Function0 == null) != (that.onBackToTopClicked_Function0 == null)) {
            object.setOnBackToTopClicked(onBackToTopClicked_Function0);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MerchantFooterEpoxyView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MerchantFooterEpoxyView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        return spanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        return "MerchantFooterEpoxyViewModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MerchantFooterEpoxyViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MerchantFooterEpoxyViewModel_ that = (MerchantFooterEpoxyViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onBackToTopClicked_Function0 == null) != (that.onBackToTopClicked_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onBackToTopClicked_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public MerchantFooterEpoxyView buildView(ViewGroup parent) {
        MerchantFooterEpoxyView view = new MerchantFooterEpoxyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    @Override
    public MerchantFooterEpoxyViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MerchantFooterEpoxyViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MerchantFooterEpoxyViewModel_ hide() {
        super.hide();
        return this;
    }

}
