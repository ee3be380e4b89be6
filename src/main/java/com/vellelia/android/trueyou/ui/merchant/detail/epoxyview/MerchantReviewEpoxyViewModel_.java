/*
 * Describes one full-width review row in an Epoxy list, backed by a MerchantReviewEpoxyView built
 * in code rather than inflated from a layout. A controller sets a required ReviewModel and an
 * optional photo-click callback through chained setters, each of which calls onMutation first so
 * that changes made after the model is added can be detected. addTo checks that the review was
 * set, bind pushes both values to the view, and the diffing bind pushes only the values that
 * differ from the previous model. Listeners and the callback count in equality only by whether
 * they are null.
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
import com.vellelia.android.trueyou.domain.model.ReviewModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for a programmatically created {@link MerchantReviewEpoxyView}.
 */
public class MerchantReviewEpoxyViewModel_ extends EpoxyModel<MerchantReviewEpoxyView> implements
    GeneratedModel<MerchantReviewEpoxyView>, MerchantReviewEpoxyViewModelBuilder {
  private OnModelBoundListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were set. Bit 0 is set only by reviewModel(...) and checked in addTo,
   * so a row added without a review fails at once. reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private ReviewModel reviewModel;

  /**
   * Optional. bind hands it to the view even when null, and unbind always sets the view's callback
   * to null so a recycled view does not keep this row's lambda.
   */
  private Function1<? super String, Unit> onReviewPhotoClicked_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the controller has already been given the model. Any row still missing
    // its review throws here instead of binding a null review later.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setReviewModel");
    }
  }

  @Override
  protected int getDefaultLayout() {
    // buildView creates the view directly, so no layout resource exists. layout(int) refuses for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MerchantReviewEpoxyView object, int position) {
    // Runs before the view is bound. It checks that no setter changed this model after it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MerchantReviewEpoxyView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after bind has pushed both values to the view and the bound listener has run.
    object.useProps();
  }

  @Override
  public MerchantReviewEpoxyViewModel_ onBind(OnModelBoundListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> listener) {
    // Every setter calls onMutation before it assigns. A change made after the model was added is
    // then caught instead of silently diverging from what was diffed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ onUnbind(
      OnModelUnboundListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MerchantReviewEpoxyView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MerchantReviewEpoxyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MerchantReviewEpoxyView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MerchantReviewEpoxyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MerchantReviewEpoxyViewModel_, MerchantReviewEpoxyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MerchantReviewEpoxyView object) {
    // The unbind listener sees the view while its click callback is still attached. The callback
    // is cleared only afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnReviewPhotoClicked(null);
  }

  @Override
  public MerchantReviewEpoxyViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit means reviewModel must be set again before this instance can pass addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    reviewModel = null;
    onReviewPhotoClicked_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(MerchantReviewEpoxyView object) {
    super.bind(object);
    object.setOnReviewPhotoClicked(onReviewPhotoClicked_Function1);
    object.setReviewModel(reviewModel);
  }

  @Override
  public void bind(MerchantReviewEpoxyView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff, so every value is pushed.
    if (!(previousModel instanceof MerchantReviewEpoxyViewModel_)) {
      bind(object);
      return;
    }
    MerchantReviewEpoxyViewModel_ that = (MerchantReviewEpoxyViewModel_) previousModel;
    super.bind(object);
    // As in equals, callbacks are compared only by whether they are null. The view is re-given the
    // callback only when one model has one and the other does not.
    if ((onReviewPhotoClicked_Function1 == null) != (that.onReviewPhotoClicked_Function1 == null)) {
      object.setOnReviewPhotoClicked(onReviewPhotoClicked_Function1);
    }
    // Reviews are compared with equals, so an equal review from a fresh list does not re-set the
    // view.
    if (reviewModel != null ? !reviewModel.equals(that.reviewModel) : that.reviewModel != null) {
      object.setReviewModel(reviewModel);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, so in a grid with 3 spans it spans all 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MerchantReviewEpoxyViewModel_)) return false;
    if (!super.equals(o)) return false;
    MerchantReviewEpoxyViewModel_ that = (MerchantReviewEpoxyViewModel_) o;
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
    if (reviewModel != null ? !reviewModel.equals(that.reviewModel) : that.reviewModel != null) {
      return false;
    }
    if ((onReviewPhotoClicked_Function1 == null) != (that.onReviewPhotoClicked_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners and the callback add only 1 or 0, matching equals, which compares them by
    // null-ness alone. Two models that differ only in which lambda they hold therefore hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (reviewModel != null ? reviewModel.hashCode() : 0);
    result = 31 * result + (onReviewPhotoClicked_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the review is printed. Listeners and the callback are left out.
    return "MerchantReviewEpoxyViewModel_{"
        + "reviewModel_ReviewModel=" + reviewModel
        + "}"
        + super.toString();
  }

  @Override
  public MerchantReviewEpoxyView buildView(ViewGroup parent) {
    MerchantReviewEpoxyView v = new MerchantReviewEpoxyView(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and is as
    // tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ reviewModel(ReviewModel reviewModel) {
    // Null is refused, so while bit 0 is set the review is non-null.
    if (reviewModel == null) {
      throw new IllegalArgumentException("reviewModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.reviewModel = reviewModel;
    return this;
  }

  public ReviewModel reviewModel() {
    return reviewModel;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ onReviewPhotoClicked(
      Function1<? super String, Unit> onReviewPhotoClicked) {
    onMutation();
    this.onReviewPhotoClicked_Function1 = onReviewPhotoClicked;
    return this;
  }

  public Function1<? super String, Unit> onReviewPhotoClicked() {
    return onReviewPhotoClicked_Function1;
  }

  // region Override Methods

  @Override
  public MerchantReviewEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MerchantReviewEpoxyViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  // endregion
}
