/*
 * Describes one full-width SpecialDealEpoxyView row that holds a required list of SpecialDealModel
 * items, plus an optional see-more callback and an optional adapter listener. Callers set values
 * through the chained setters, each of which calls onMutation before storing its value, and then
 * add the model to an EpoxyController; addTo throws if the deal list was never set. Epoxy creates
 * the view in code through buildView and pushes the properties in bind, or only the changed ones
 * when a previous model is given. handlePostBind then calls useProps so the view can apply the
 * values together, and unbind detaches the callbacks and clears the view. equals and hashCode
 * compare the list by value but the listeners and callbacks only by whether they are null.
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
import com.vellelia.android.trueyou.domain.model.SpecialDealModel;
import com.vellelia.android.trueyou.ui.merchant.specialdeals.SpecialDealsAdapter;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
public class SpecialDealEpoxyViewModel_ extends EpoxyModel<SpecialDealEpoxyView> implements GeneratedModel<SpecialDealEpoxyView>, SpecialDealEpoxyViewModelBuilder {
  /**
   * These lifecycle listeners are compared in equals and hashCode only by presence, so replacing
   * one non-null listener with another is not seen as a change.
   */
  private OnModelBoundListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that the required deal list was assigned; addTo checks it and reset clears it.
   * The 3 is only an initial size hint.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  /**
   * Required. It stays null until specialDealModelList is called, because that setter rejects
   * null.
   */
  private List<SpecialDealModel> specialDealModelList_List;
  /**
   * Optional. When it is null, bind passes null to the view.
   */
  private Function0<Unit> onSeeMoreSpecialDealClicked_Function0 = null;
  private SpecialDealsAdapter.SpecialDealsAdapterListener specialDealsAdapterListener_SpecialDealsAdapterListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the model is added, so a missing list fails as soon as the controller
    // builds its models, before any bind.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setSpecialDealModelList");
    }
  }

  /**
   * The number of items this span will take up in the grid. By default this corresponds to the full span count of
   * the grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full count: with totalSpanCount 2 this returns 2, so the row fills the whole
    // width of the grid.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpecialDealEpoxyViewModel_)) return false;
    // State held by the base class is compared first, before the fields of this class.
    if (!super.equals(o)) return false;
    SpecialDealEpoxyViewModel_ that = (SpecialDealEpoxyViewModel_) o;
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
    // The deal list is the only value compared by content, and null on both sides counts as equal.
    if (specialDealModelList_List != null ? !specialDealModelList_List.equals(that.specialDealModelList_List) : that.specialDealModelList_List != null) {
      return false;
    }
    // Callbacks count as equal whenever both are non-null, so rebuilding the model with a new
    // lambda does not mark it as changed.
    if ((onSeeMoreSpecialDealClicked_Function0 == null) != (that.onSeeMoreSpecialDealClicked_Function0 == null)) {
      return false;
    }
    if ((specialDealsAdapterListener_SpecialDealsAdapterListener == null) != (that.specialDealsAdapterListener_SpecialDealsAdapterListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so equal models always produce equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (specialDealModelList_List != null ? specialDealModelList_List.hashCode() : 0);
    result = 31 * result + (onSeeMoreSpecialDealClicked_Function0 != null ? 1 : 0);
    result = 31 * result + (specialDealsAdapterListener_SpecialDealsAdapterListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the deal list and the adapter listener are printed; the other callbacks are left out.
    return "SpecialDealEpoxyViewModel_{" +
        "specialDealModelList_List=" + specialDealModelList_List +
        ", specialDealsAdapterListener_SpecialDealsAdapterListener=" + specialDealsAdapterListener_SpecialDealsAdapterListener +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SpecialDealEpoxyView object, final int position) {
    // Fails with this message if a setter ran between addTo and binding, which means the model's
    // state no longer matches what was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SpecialDealEpoxyView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The callbacks are nulled before clear, so a recycled view keeps no reference to this model's
    // handlers.
    object.setOnSeeMoreSpecialDealClicked(null);
    object.setSpecialDealsAdapterListener(null);
    object.clear();
  }

  @Override
  protected int getDefaultLayout() {
    // The view is always built in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SpecialDealEpoxyViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means the deal list must be set again before the model can pass addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    specialDealModelList_List = null;
    onSeeMoreSpecialDealClicked_Function0 = null;
    specialDealsAdapterListener_SpecialDealsAdapterListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SpecialDealEpoxyView buildView(ViewGroup parent) {
    SpecialDealEpoxyView view = new SpecialDealEpoxyView(parent.getContext());
    // Width matches the parent and height wraps the content, consistent with the full span
    // returned by getSpanSize.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final SpecialDealEpoxyView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that mutates the model is caught.
    // useProps comes last so the view sees every property already set.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  @Override
  public SpecialDealEpoxyViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpecialDealEpoxyViewModel_ onBind(OnModelBoundListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ onUnbind(OnModelUnboundListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SpecialDealEpoxyViewModel_, SpecialDealEpoxyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpecialDealEpoxyView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpecialDealEpoxyView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void bind(SpecialDealEpoxyView object) {
    super.bind(object);
    // A full bind pushes all three values whatever the view held before.
    object.setOnSeeMoreSpecialDealClicked(onSeeMoreSpecialDealClicked_Function0);
    object.setSpecialDealModelList(specialDealModelList_List);
    object.setSpecialDealsAdapterListener(specialDealsAdapterListener_SpecialDealsAdapterListener);
  }

  @Override
  public void bind(SpecialDealEpoxyView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so the full bind
    // is used instead.
    if (!(previousModel instanceof SpecialDealEpoxyViewModel_)) {
      bind(object);
      return;
    }
    SpecialDealEpoxyViewModel_ that = (SpecialDealEpoxyViewModel_) previousModel;
    super.bind(object);
    // The callback and the listener are reapplied only when they switch between null and non-null.
    // A different non-null value leaves the view's current one in place.
    if ((onSeeMoreSpecialDealClicked_Function0 == null) != (that.onSeeMoreSpecialDealClicked_Function0 == null)) {
      object.setOnSeeMoreSpecialDealClicked(onSeeMoreSpecialDealClicked_Function0);
    }
    // The list is pushed only when it differs by equals. For example, a new list holding equal
    // deals skips setSpecialDealModelList.
    if (specialDealModelList_List != null ? !specialDealModelList_List.equals(that.specialDealModelList_List) : that.specialDealModelList_List != null) {
      object.setSpecialDealModelList(specialDealModelList_List);
    }
    if ((specialDealsAdapterListener_SpecialDealsAdapterListener == null) != (that.specialDealsAdapterListener_SpecialDealsAdapterListener == null)) {
      object.setSpecialDealsAdapterListener(specialDealsAdapterListener_SpecialDealsAdapterListener);
    }
  }

  @Override
  public SpecialDealEpoxyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ specialDealModelList(List<SpecialDealModel> specialDealModelList) {
    // Because null is rejected here, the list can only be null if this setter was never called or
    // reset ran, and addTo catches both cases.
    if (specialDealModelList == null) {
      throw new IllegalArgumentException("specialDealModelList cannot be null");
    }
    // Marks the required list as assigned so that the check in addTo passes.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.specialDealModelList_List = specialDealModelList;
    return this;
  }

  /**
   * Returns the stored reference, which is null before the setter is called or after reset.
   */
  public List<SpecialDealModel> specialDealModelList() {
    return specialDealModelList_List;
  }

  @Override
  public SpecialDealEpoxyViewModel_ onSeeMoreSpecialDealClicked(Function0<Unit> onSeeMoreSpecialDealClicked) {
    onMutation();
    this.onSeeMoreSpecialDealClicked_Function0 = onSeeMoreSpecialDealClicked;
    return this;
  }

  public Function0<Unit> onSeeMoreSpecialDealClicked() {
    return onSeeMoreSpecialDealClicked_Function0;
  }

  @Override
  public SpecialDealEpoxyViewModel_ specialDealsAdapterListener(
      SpecialDealsAdapter.SpecialDealsAdapterListener specialDealsAdapterListener) {
    onMutation();
    this.specialDealsAdapterListener_SpecialDealsAdapterListener = specialDealsAdapterListener;
    return this;
  }

  public SpecialDealsAdapter.SpecialDealsAdapterListener specialDealsAdapterListener() {
    return specialDealsAdapterListener_SpecialDealsAdapterListener;
  }

  /**
   * Each id overload delegates to the base class and returns this, so it can be chained with the
   * typed setters.
   */
  @Override
  public SpecialDealEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpecialDealEpoxyViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }
}
