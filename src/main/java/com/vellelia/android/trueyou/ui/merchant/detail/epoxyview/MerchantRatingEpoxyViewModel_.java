/*
 * Epoxy model that builds a MerchantRatingEpoxyView in code at full width and hands it a required
 * ShopDetailModel. Callers configure it through chained setters, and each setter calls onMutation
 * first so Epoxy can catch edits made after the model was added. addTo rejects the model if
 * shopDetailModel was never set. On bind the shop detail is copied onto the view's field, and
 * handlePostBind then runs the bound listener and calls useProps on the view. equals and hashCode
 * use the shop detail but only whether each listener is present, and that decides when Epoxy sees
 * the model as changed.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vellelia.android.trueyou.domain.model.ShopDetailModel;

import java.util.BitSet;

public class MerchantRatingEpoxyViewModel_ extends EpoxyModel<MerchantRatingEpoxyView> implements GeneratedModel<MerchantRatingEpoxyView>, MerchantRatingEpoxyViewModelBuilder {
  private OnModelBoundListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether shopDetailModel(...) has been called; addTo reads it and reset clears
   * it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  private ShopDetailModel shopDetailModel_ShopDetailModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for shopDetailModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MerchantRatingEpoxyViewModel_)) return false;
    if (!super.equals(o)) return false;
    MerchantRatingEpoxyViewModel_ that = (MerchantRatingEpoxyViewModel_) o;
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
    if (shopDetailModel_ShopDetailModel != null ? !shopDetailModel_ShopDetailModel.equals(that.shopDetailModel_ShopDetailModel) : that.shopDetailModel_ShopDetailModel != null) {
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
    result = 31 * result + (shopDetailModel_ShopDetailModel != null ? shopDetailModel_ShopDetailModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MerchantRatingEpoxyViewModel_{"
        + "shopDetailModel_ShopDetailModel=" + shopDetailModel_ShopDetailModel
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public MerchantRatingEpoxyView buildView(ViewGroup parent) {
    MerchantRatingEpoxyView view = new MerchantRatingEpoxyView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePostBind(final MerchantRatingEpoxyView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePreBind(final EpoxyViewHolder holder, final MerchantRatingEpoxyView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MerchantRatingEpoxyViewModel_ shopDetailModel(ShopDetailModel shopDetailModel) {
    if (shopDetailModel == null) {
      throw new IllegalArgumentException("shopDetailModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.shopDetailModel_ShopDetailModel = shopDetailModel;
    return this;
  }

  public ShopDetailModel shopDetailModel() {
    return shopDetailModel_ShopDetailModel;
  }

  @Override
  public void unbind(MerchantRatingEpoxyView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(MerchantRatingEpoxyView object) {
    super.bind(object);
    object.shopDetailModel = shopDetailModel_ShopDetailModel;
  }

  @Override
  public void bind(MerchantRatingEpoxyView object, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof MerchantRatingEpoxyViewModel_)) {
      bind(object);
      return;
    }
    MerchantRatingEpoxyViewModel_ that = (MerchantRatingEpoxyViewModel_) previousModel;
    super.bind(object);
    // Only reassign the shop detail when it differs from the previously bound model
    if (shopDetailModel_ShopDetailModel != null ? !shopDetailModel_ShopDetailModel.equals(that.shopDetailModel_ShopDetailModel) : that.shopDetailModel_ShopDetailModel != null) {
      object.shopDetailModel = shopDetailModel_ShopDetailModel;
    }
  }

  @Override
  public MerchantRatingEpoxyViewModel_ onBind(
      OnModelBoundListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ onUnbind(
      OnModelUnboundListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MerchantRatingEpoxyViewModel_, MerchantRatingEpoxyView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MerchantRatingEpoxyView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MerchantRatingEpoxyView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MerchantRatingEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MerchantRatingEpoxyViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MerchantRatingEpoxyViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    shopDetailModel_ShopDetailModel = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
