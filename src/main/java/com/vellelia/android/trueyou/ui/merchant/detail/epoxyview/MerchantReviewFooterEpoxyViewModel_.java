/*
 * Describes one full-width footer row for an Epoxy list, built in code rather than from a layout
 * resource, that shows a required ShopReviewListModel.Step and an optional callback taking that
 * step. Calls on the model record its state, and addTo rejects it unless step was set. Binding
 * pushes the listener and step into the view, and a later bind against the previous model pushes
 * only what changed. Unbinding clears the view's listener. Equality and hashing use the step's
 * value but only whether each listener is present, and Epoxy relies on this to decide when to
 * rebind.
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
import com.vellelia.android.trueyou.domain.model.ShopReviewListModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MerchantReviewFooterEpoxyViewModel_ extends EpoxyModel<MerchantReviewFooterEpoxyView>
    implements GeneratedModel<MerchantReviewFooterEpoxyView>, MerchantReviewFooterEpoxyViewModelBuilder {
  private OnModelBoundListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> onModelBoundListener;
  private OnModelUnboundListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> onModelVisibilityChangedListener;
  private ShopReviewListModel.Step step;
  // Bit 0 records whether step has been set.
  private final BitSet assignedAttributes;
  /**
   * Optional callback given to the view, which passes it a step; it starts null and is compared
   * only by presence, never by identity.
   */
  private Function1<? super ShopReviewListModel.Step, Unit> listener;

  public MerchantReviewFooterEpoxyViewModel_() {
    super();
    this.assignedAttributes = new BitSet(2);
    this.listener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The step check runs after the model is registered, so a missing step fails at this call
    // rather than later at bind time.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setStep");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MerchantReviewFooterEpoxyViewModel_)) return false;
    if (!super.equals(o)) return false;

    MerchantReviewFooterEpoxyViewModel_ that = (MerchantReviewFooterEpoxyViewModel_) o;

    // Listeners count only as present or absent, so two models whose non-null listeners differ
    // still compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (step != null ? !step.equals(that.step) : that.step != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }

    return true;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, which keeps the hash consistent with equals treating listeners
    // only by presence.
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (step != null ? step.hashCode() : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "MerchantReviewFooterEpoxyViewModel_{"
        + "step_Step=" + step
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the row fill every column of a grid; with totalSpanCount 3 it
    // takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  public MerchantReviewFooterEpoxyView buildView(ViewGroup parent) {
    MerchantReviewFooterEpoxyView v = new MerchantReviewFooterEpoxyView(parent.getContext());
    // Width matches the parent and height wraps the content, since no layout resource supplies
    // these params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(MerchantReviewFooterEpoxyView object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before the state check, so a listener that changes this model
      // during the bind causes the check to fail.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // useProps runs last, after the step and listener have both been set on the view.
    object.useProps();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MerchantReviewFooterEpoxyView object, int position) {
    // Detects changes made to the model after it was added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ listener(Function1<? super ShopReviewListModel.Step, Unit> listener) {
    // onMutation runs before the field changes, so Epoxy's check against changing an already added
    // model applies to this setter.
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super ShopReviewListModel.Step, Unit> listener() {
    return listener;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ onBind(
      OnModelBoundListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ onUnbind(
      OnModelUnboundListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ reset() {
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    // Clearing bit 0 means step must be set again before the model can be added.
    this.assignedAttributes.clear();
    this.step = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ step(ShopReviewListModel.Step step) {
    // Null is refused here, so once bit 0 is set the step field is non-null until reset.
    if (step == null) {
      throw new IllegalArgumentException("step cannot be null");
    }
    this.assignedAttributes.set(0);
    onMutation();
    this.step = step;
    return this;
  }

  public ShopReviewListModel.Step step() {
    return step;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MerchantReviewFooterEpoxyViewModel_, MerchantReviewFooterEpoxyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void unbind(MerchantReviewFooterEpoxyView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Removing the callback keeps a recycled view from calling back into a model it no longer
    // shows.
    object.setListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MerchantReviewFooterEpoxyView object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The custom callback is notified before the base class handles the same visibility state.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MerchantReviewFooterEpoxyView object) {
    if (onModelVisibilityChangedListener != null) {
      // The callback receives the visible percentages and pixel sizes, then the base class handles
      // the event.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MerchantReviewFooterEpoxyViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void bind(MerchantReviewFooterEpoxyView object) {
    super.bind(object);
    // A full bind always sets both values, with the listener set before the step.
    object.setListener(listener);
    object.setStep(step);
  }

  @Override
  public void bind(MerchantReviewFooterEpoxyView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so the view gets a full
    // bind.
    if (!(previousModel instanceof MerchantReviewFooterEpoxyViewModel_)) {
      bind(object);
      return;
    }
    MerchantReviewFooterEpoxyViewModel_ that = (MerchantReviewFooterEpoxyViewModel_) previousModel;
    super.bind(object);
    // The listener is pushed only when its presence changes; if the old model had listener A and
    // this one has B, both non-null, the view keeps A.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    // The step is pushed only when it differs by equals from the previous one, null included.
    if (step != null ? !step.equals(that.step) : that.step != null) {
      object.setStep(step);
    }
  }
}
