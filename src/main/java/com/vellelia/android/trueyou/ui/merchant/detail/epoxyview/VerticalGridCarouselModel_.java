/*
 * Holds the settings for one code-built VerticalGridCarousel row in an Epoxy list and applies them
 * to the view when Epoxy binds it. Each chainable setter stores its value and sets a bit in
 * assignedAttributes_epoxyGeneratedModel, and the bind methods read those bits to choose between
 * the padding setters, between item count and prefetch, and between the two background setters.
 * addTo rejects the model unless models() was called, and the pre- and post-bind checks catch
 * changes made once the model is in a controller. Rebinding with a previous model of the same
 * class pushes only the values that differ, and unbind clears the carousel's children.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for a VerticalGridCarousel that is built in code. Models are required; the other properties fall
 * back to the Carousel defaults, and the background to the no-argument setter (transparent).
 */
public class VerticalGridCarouselModel_ extends EpoxyModel<VerticalGridCarousel>
    implements GeneratedModel<VerticalGridCarousel>,
        VerticalGridCarouselModelBuilder {
  /**
   * Listeners are stored but count in equals and hashCode only by whether they are set, so
   * replacing one listener with another does not make Epoxy see a changed model.
   */
  private OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits: 0 hasFixedSize, 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount (1 and 2 exclude
   * each other), 3 paddingRes, 4 paddingDp, 5 padding (3 to 5 exclude each other), 6 models,
   * 7 carouselBackgroundColorResId.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  private boolean hasFixedSize_Boolean = false;
  private float numViewsToShowOnScreen_Float = 0.0f;
  private int initialPrefetchItemCount_Int = 0;
  private int paddingRes_Int = 0;
  /**
   * Starts at Carousel.NO_VALUE_SET rather than 0 so that, with no padding setter called, bind
   * passes this value through setPaddingDp as "no padding chosen".
   */
  private int paddingDp_Int = Carousel.NO_VALUE_SET;
  private Carousel.Padding padding_Padding = (Carousel.Padding) null;
  /**
   * Stays null until models() is called, and models() refuses null, so a model that passes addTo
   * always has a list here.
   */
  private List<? extends EpoxyModel<?>> models_List;
  private int carouselBackgroundColorResId_Int = 0;

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration and debug validation run before the models check, so a model without
    // models still fails, but only after it has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 6 is set only by models() and cleared only by reset(), so this catches both a model
    // never given children and one reset without them being set again.
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VerticalGridCarouselModel_)) return false;
    // The base comparison runs before any field is compared.
    if (!super.equals(o)) return false;
    VerticalGridCarouselModel_ that = (VerticalGridCarouselModel_) o;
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
    if ((hasFixedSize_Boolean != that.hasFixedSize_Boolean)) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==; for
    // example 2.5f against 2.5f passes and 2.5f against 3.0f returns false.
    if ((Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)) {
      return false;
    }
    if ((initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int)) {
      return false;
    }
    if ((paddingRes_Int != that.paddingRes_Int)) {
      return false;
    }
    if ((paddingDp_Int != that.paddingDp_Int)) {
      return false;
    }
    // A null Padding equals only a null Padding; otherwise Padding.equals decides.
    if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
      return false;
    }
    // List.equals compares the child models element by element in order, so two different lists
    // with equal children count as equal.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    if ((carouselBackgroundColorResId_Int != that.carouselBackgroundColorResId_Int)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the usual multiply-by-31 chain, in the same order and over the same
    // fields as equals, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // -0.0f also passes as equal to +0.0f in this test and hashes to 0, which is allowed because
    // equals may still tell the two apart.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + carouselBackgroundColorResId_Int;
    return result;
  }

  @Override
  public String toString() {
    return "VerticalGridCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        ", carouselBackgroundColorResId_Int=" + carouselBackgroundColorResId_Int +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView instead, so any code path that asks for a layout resource
    // fails loudly here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VerticalGridCarousel buildView(ViewGroup parent) {
    VerticalGridCarousel v = new VerticalGridCarousel(parent.getContext());
    // Width fills the parent and height wraps the content, so row height is set by the grid inside
    // the carousel.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Carousel keeps its scroll position when it is recycled.
    return true;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full width in a grid.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(VerticalGridCarousel object, int position) {
    // The listener runs before the check below, so a listener that changes this model during the
    // bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder vh, VerticalGridCarousel object, int position) {
    // Compares the model's current state with the state it had when added, so a setter called
    // after addTo surfaces here at bind time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  public int paddingResInt() {
    return paddingRes_Int;
  }

  /**
   * Returns Carousel.NO_VALUE_SET both when no padding was set and when paddingRes or padding was
   * used instead, since those setters reset this field.
   */
  public int paddingDpInt() {
    return paddingDp_Int;
  }

  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  public int carouselBackgroundColorResIdInt() {
    return carouselBackgroundColorResId_Int;
  }

  @Override
  public VerticalGridCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    // Bit 0 is recorded, but both bind methods apply hasFixedSize_Boolean whether or not it was
    // set, so false is pushed by default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  /**
   * Clears initialPrefetchItemCount: only one of the two is applied on bind.
   */
  @Override
  public VerticalGridCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    // Resetting the other field as well keeps equals and hashCode from seeing a stale value; for
    // example, initialPrefetchItemCount(3) then numViewsToShowOnScreen(2.5f) leaves bit 1 set, bit
    // 2 clear, a count of 0 and 2.5f.
    this.initialPrefetchItemCount_Int = 0;
    // onMutation runs before each write so the base class can flag a change made after the model
    // was added to a controller.
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    // The mirror of numViewsToShowOnScreen: the item count goes back to 0.0f so only the prefetch
    // value is live.
    this.numViewsToShowOnScreen_Float = 0.0f;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  /**
   * The three padding setters exclude each other: each clears the other two.
   */
  @Override
  public VerticalGridCarouselModel_ paddingRes(int paddingRes) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    // Each cleared alternative goes back to its initial value, so at most one of bits 3 to 5 is
    // set and bind applies only that one.
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding_Padding = (Carousel.Padding) null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ paddingDp(int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding_Padding = (Carousel.Padding) null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    // A null Padding is accepted here and still sets bit 5, so bind then calls setPadding with
    // null rather than falling back to paddingDp.
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is rejected before the bit is set, so a failed call leaves the model as it was.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    // The caller's list is kept as given; its contents feed equals and hashCode, so changing them
    // after addTo shows up in the bind-time checks.
    this.models_List = models;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ carouselBackgroundColorResId(int carouselBackgroundColorResId) {
    // Bit 7 decides at bind time whether the given resource id or the no-argument setter is used,
    // so even a value of 0 passed here counts as set.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.carouselBackgroundColorResId_Int = carouselBackgroundColorResId;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(long id) {
    // These id overloads only narrow the return type for chaining; the base class builds the id.
    super.id(id);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(@Nullable Number... _epoxyIdArray) {
    super.id(_epoxyIdArray);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... _epoxyIdArray) {
    super.id(key1, _epoxyIdArray);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ layout(@LayoutRes int layoutRes) {
    // Overridden only to refuse, since this view has no layout resource to switch to.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VerticalGridCarouselModel_ show() {
    // show, hide and spanSizeOverride defer to the base class and return this model so the builder
    // chain keeps its concrete type.
    super.show();
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(VerticalGridCarousel object) {
    // The base unbind and the unbind listener both run before the children are cleared, so the
    // listener still sees the carousel as it was bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the child models so a recycled carousel holds none of this model's children.
    object.clear();
  }

  @Override
  public VerticalGridCarouselModel_ onBind(OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
    // Setting a listener is a mutation like any setter, even though equals only notices whether it
    // is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ onUnbind(OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VerticalGridCarousel view) {
    // The model's own listener is told before the base class handles the visibility change; the
    // state callback below follows the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, VerticalGridCarousel view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public VerticalGridCarouselModel_ reset() {
    // Restores every field to the initial value declared above and clears all bits, so a reset
    // model again fails addTo until models() is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.hasFixedSize_Boolean = false;
    this.numViewsToShowOnScreen_Float = 0.0f;
    this.initialPrefetchItemCount_Int = 0;
    this.paddingRes_Int = 0;
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    this.padding_Padding = (Carousel.Padding) null;
    this.models_List = null;
    this.carouselBackgroundColorResId_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public void bind(VerticalGridCarousel object, EpoxyModel previousModel) {
    // Only properties that differ from the previous model are set on the view; an unset property
    // goes back to its default only when the previous model had it set.
    if (!(previousModel instanceof VerticalGridCarouselModel_)) {
      // A previous model of another class gives no values to diff against, so every property is
      // applied.
      bind(object);
      return;
    }
    VerticalGridCarouselModel_ that = (VerticalGridCarouselModel_) previousModel;
    // The base bind runs once here, before any diffed property, just as in the full bind.
    super.bind(object);

    // Only one of bits 3, 4 and 5 can be set, so this chain picks the padding form last chosen and
    // pushes it only when it differs from the previous model's.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if ((paddingRes_Int != that.paddingRes_Int)) {
        object.setPaddingRes(paddingRes_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if ((paddingDp_Int != that.paddingDp_Int)) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
        object.setPadding(padding_Padding);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Neither padding form is set on this model, but the previous one had one, so the view is
      // sent this model's paddingDp_Int, which is NO_VALUE_SET after reset, to undo the old
      // padding.
      object.setPaddingDp(paddingDp_Int);
    }

    // Compared directly with no bit check, matching the full bind that always applies it.
    if ((hasFixedSize_Boolean != that.hasFixedSize_Boolean)) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }

    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if ((Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if ((initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int)) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Neither count is set here but was on the previous model, so the view gets 0.0f, the same
      // value a full bind sends in this case.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }

    // New children go to the carousel only when List.equals finds a difference, so an equal list
    // rebuilt each pass does not trigger setModels.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      object.setModels(models_List);
    }

    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if ((carouselBackgroundColorResId_Int != that.carouselBackgroundColorResId_Int)) {
        object.setCarouselBackgroundColorResId(carouselBackgroundColorResId_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      // The previous model had a background and this one does not, so the no-argument setter puts
      // the view back to its default.
      object.setCarouselBackgroundColorResId();
    }
  }

  @Override
  public void bind(VerticalGridCarousel object) {
    // Full bind: every property is pushed, with fallbacks for unset ones, because a recycled view
    // may still hold another model's values.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding_Padding);
    }
    else {
      // With no padding form chosen, paddingDp_Int is still NO_VALUE_SET, so the carousel gets the
      // "no value" marker rather than a padding of 0.
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    }
    else {
      // Neither count was set, so numViewsToShowOnScreen_Float is 0.0f here.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // models_List is non-null here because addTo has already checked bit 6.
    object.setModels(models_List);
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setCarouselBackgroundColorResId(carouselBackgroundColorResId_Int);
    }
    else {
      // No background id was set, so the no-argument setter is used; as the class comment notes,
      // that gives a transparent background.
      object.setCarouselBackgroundColorResId();
    }
  }

  @Override
  protected int getViewType() {
    // A fixed 0 takes the place of a layout-based view type, because this model has no layout
    // resource to derive one from.
    return 0;
  }
}
