/*
 * Epoxy model for one merchant banner row: it holds an image list, a title and a rating, builds a
 * full-width MerchantBannerEpoxyView in code, and pushes those values into that view on bind. The
 * setters record in a bit set which required values were given, and addTo throws if the image list
 * or the title is missing, so both setters must be called before the model is added to a
 * controller. Each setter calls onMutation, and handlePreBind and handlePostBind check that the
 * model did not change after it was added. equals and hashCode cover the three values and whether
 * each listener is set, which lets Epoxy diff models and pick the partial bind that resets only
 * changed values.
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

import java.util.BitSet;
import java.util.List;

public class MerchantBannerEpoxyViewModel_ extends EpoxyModel<MerchantBannerEpoxyView> implements GeneratedModel<MerchantBannerEpoxyView>, MerchantBannerEpoxyViewModelBuilder {
  private OnModelBoundListener<MerchantBannerEpoxyViewModel_, MerchantBannerEpoxyView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MerchantBannerEpoxyViewModel_, MerchantBannerEpoxyView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MerchantBannerEpoxyViewModel_, MerchantBannerEpoxyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MerchantBannerEpoxyViewModel_, MerchantBannerEpoxyView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that imageList was given and bit 1 that merchantTitle was given; rating has no
   * bit because it falls back to 0.0.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private List<String> imageList_List;
  private CharSequence merchantTitle_CharSequence;
  /**
   * Optional value that stays 0.0 until rating is called, and reset puts it back to 0.0.
   */
  private double rating_Double = 0.0D;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required checks run after the model has been handed to the controller; for example, a
    // model given only a title fails at bit 0 with the setImageList message.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImageList");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setMerchantTitle");
    }
  }

  @Override
  public MerchantBannerEpoxyViewModel_ imageList(List<String> imageList) {
    // Null is rejected before the bit is set, so a failed call leaves the attribute unmarked and
    // addTo still throws.
    if (imageList == null) {
      throw new IllegalArgumentException("imageList cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes so that Epoxy can flag an edit made after the model
    // was added to a controller.
    onMutation();
    this.imageList_List = imageList;
    return this;
  }

  public List<String> imageList() {
    return imageList_List;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ merchantTitle(CharSequence merchantTitle) {
    if (merchantTitle == null) {
      throw new IllegalArgumentException("merchantTitle cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.merchantTitle_CharSequence = merchantTitle;
    return this;
  }

  public CharSequence merchantTitle() {
    return merchantTitle_CharSequence;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ rating(double rating) {
    // A primitive rating cannot be null, so it needs neither a null check nor a bit.
    onMutation();
    this.rating_Double = rating;
    return this;
  }

  public double rating() {
    return rating_Double;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ onBind(
      OnModelBoundListener<MerchantBannerEpoxyViewModel_, MerchantBannerEpoxyView> listener) {
    onMutation();
    // Only whether a listener is set takes part in equals and hashCode, so swapping one listener
    // for another does not make two models unequal.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ onUnbind(
      OnModelUnboundListener<MerchantBannerEpoxyViewModel_, MerchantBannerEpoxyView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MerchantBannerEpoxyViewModel_, MerchantBannerEpoxyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MerchantBannerEpoxyViewModel_, MerchantBannerEpoxyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final MerchantBannerEpoxyView object, int position) {
    // The bound listener runs before the state check, so a listener that edits the model during
    // binding is caught by the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // useProps is called last, after bind or the partial bind has applied every changed setter.
    object.useProps();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MerchantBannerEpoxyView object,
      final int position) {
    // Catches changes made between addTo and binding, which would otherwise leave the diff out of
    // step with the bound view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MerchantBannerEpoxyViewModel_ reset() {
    // Clears listeners, assigned bits and values, so a reused model must get imageList and
    // merchantTitle again before addTo accepts it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.imageList_List = null;
    this.merchantTitle_CharSequence = null;
    this.rating_Double = 0.0D;
    super.reset();
    return this;
  }

  @Override
  public void unbind(MerchantBannerEpoxyView object) {
    super.unbind(object);
    // The unbound listener is called after EpoxyModel's own unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MerchantBannerEpoxyView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, with full width and wrapped height; for
    // this reason layout and getDefaultLayout throw instead of returning a resource.
    MerchantBannerEpoxyView v = new MerchantBannerEpoxyView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(MerchantBannerEpoxyView object) {
    // The full bind pushes all three values to the view whether or not they changed.
    super.bind(object);

    object.setImageList(imageList_List);

    object.setMerchantTitle(merchantTitle_CharSequence);

    object.setRating(rating_Double);
  }

  @Override
  public void bind(MerchantBannerEpoxyView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every value is
    // pushed.
    if (!(previousModel instanceof MerchantBannerEpoxyViewModel_)) {
      bind(object);
      return;
    }
    MerchantBannerEpoxyViewModel_ that = (MerchantBannerEpoxyViewModel_) previousModel;
    super.bind(object);

    // Null-safe comparison: the setter runs only when the values differ, and two nulls count as
    // equal; an unchanged list of the same URLs skips setImageList.
    if ((imageList_List != null ? !imageList_List.equals(that.imageList_List) : that.imageList_List != null)) {
      object.setImageList(imageList_List);
    }
    if ((merchantTitle_CharSequence != null ? !merchantTitle_CharSequence.equals(that.merchantTitle_CharSequence) : that.merchantTitle_CharSequence != null)) {
      object.setMerchantTitle(merchantTitle_CharSequence);
    }
    // Double.compare treats two NaN values as equal and tells 0.0 from -0.0, unlike ==; a rating
    // that goes from 4.5 to 4.5 skips setRating.
    if (Double.compare(that.rating_Double, rating_Double) != 0) {
      object.setRating(rating_Double);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MerchantBannerEpoxyView object) {
    // The model's listener is notified before EpoxyModel's own handling of the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MerchantBannerEpoxyView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MerchantBannerEpoxyViewModel_ layout(int arg0) {
    // Calling layout always fails, because the view is never inflated from a resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MerchantBannerEpoxyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of calling getDefaultLayout, which would throw for this view.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid; with 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public MerchantBannerEpoxyViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MerchantBannerEpoxyViewModel_)) {
      return false;
    }
    // After the type check, EpoxyModel's own fields are compared before this model's values.
    if (!super.equals(o)) {
      return false;
    }
    MerchantBannerEpoxyViewModel_ that = (MerchantBannerEpoxyViewModel_) o;
    // Listeners are compared only by whether they are null, matching how hashCode counts them as 1
    // or 0.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((imageList_List != null ? !imageList_List.equals(that.imageList_List) : that.imageList_List != null)) {
      return false;
    }
    if ((merchantTitle_CharSequence != null ? !merchantTitle_CharSequence.equals(that.merchantTitle_CharSequence) : that.merchantTitle_CharSequence != null)) {
      return false;
    }
    if ((Double.compare(that.rating_Double, rating_Double) != 0)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    long temp;
    int _result = super.hashCode();
    // Each step multiplies by 31 and adds the next part, in the same order as the checks in
    // equals.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (imageList_List != null ? imageList_List.hashCode() : 0);
    _result = 31 * _result + (merchantTitle_CharSequence != null ? merchantTitle_CharSequence.hashCode() : 0);
    // The 64-bit pattern of the rating is folded by XOR of its high and low halves; a rating of
    // 0.0 has all bits zero and adds 0.
    temp = Double.doubleToLongBits(rating_Double);
    _result = 31 * _result + (int) (temp ^ (temp >>> 32));
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; only the three values and EpoxyModel's own text are
    // shown.
    return "MerchantBannerEpoxyViewModel_{"
        + "imageList_List=" + imageList_List
        + ", merchantTitle_CharSequence=" + merchantTitle_CharSequence
        + ", rating_Double=" + rating_Double
        + "}" + super.toString();
  }
}
