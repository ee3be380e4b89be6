/*
 * Describes one PhotoEpoxyView row for an Epoxy controller. Callers chain setters for a required
 * ShopImageModel and Type, plus an optional callback, and then add the model, which checks that
 * both required values were set. When the list binds the row, the view is built in code and the
 * stored values are pushed to it. On a rebind against an earlier model of this class, only the
 * values that differ are pushed. Equality and hashing compare the two values but treat callbacks
 * only as present or absent, and this decides when the list sees the row as changed.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.vellelia.android.trueyou.domain.model.ShopImageModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PhotoEpoxyViewModel_ extends EpoxyModel<PhotoEpoxyView>
    implements GeneratedModel<PhotoEpoxyView>,
        PhotoEpoxyViewModelBuilder {
  private OnModelBoundListener<PhotoEpoxyViewModel_, PhotoEpoxyView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoEpoxyViewModel_, PhotoEpoxyView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoEpoxyViewModel_, PhotoEpoxyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoEpoxyViewModel_, PhotoEpoxyView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which required setters have run: bit 0 for shopImageModel and bit 1 for type. The
   * callback setter sets no bit, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private ShopImageModel shopImageModel_ShopImageModel;
  private PhotoEpoxyView.Type type_Type;
  /**
   * Optional callback that takes the image and the type. It stays null unless listener is called.
   */
  private Function2<? super ShopImageModel, ? super PhotoEpoxyView.Type, Unit> listener_Function2 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, and then the required bits are checked. For
    // example, a model given only shopImageModel throws the setType message.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setShopImageModel");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setType");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhotoEpoxyViewModel_)) return false;
    if (!super.equals(o)) return false;
    PhotoEpoxyViewModel_ that = (PhotoEpoxyViewModel_) o;
    // Listeners are compared only by whether they are null, so two models holding different
    // non-null callbacks still count as equal. A callback recreated on every build therefore does
    // not mark the row as changed.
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
    if (shopImageModel_ShopImageModel != null ? !shopImageModel_ShopImageModel.equals(that.shopImageModel_ShopImageModel) : that.shopImageModel_ShopImageModel != null) {
      return false;
    }
    if (type_Type != null ? !type_Type.equals(that.type_Type) : that.type_Type != null) {
      return false;
    }
    if ((listener_Function2 == null) != (that.listener_Function2 == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same rules as equals: each callback adds only 1 or 0, so models that are equal
    // also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (shopImageModel_ShopImageModel != null ? shopImageModel_ShopImageModel.hashCode() : 0);
    result = 31 * result + (type_Type != null ? type_Type.hashCode() : 0);
    result = 31 * result + (listener_Function2 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoEpoxyViewModel_{" +
        "shopImageModel_ShopImageModel=" + shopImageModel_ShopImageModel +
        ", type_Type=" + type_Type +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Views come only from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PhotoEpoxyView buildView(ViewGroup parent) {
    // The view takes its context from the parent, fills the parent's width and wraps its height.
    PhotoEpoxyView v = new PhotoEpoxyView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(PhotoEpoxyView object, int position) {
    // Runs after bind in this order: the onBind callback, then the state check, then useProps.
    // Because the check comes after the callback, a callback that changes the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder vh, PhotoEpoxyView object, int position) {
    // Fails if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public ShopImageModel shopImageModel() {
    return shopImageModel_ShopImageModel;
  }

  public PhotoEpoxyView.Type type() {
    return type_Type;
  }

  public Function2<? super ShopImageModel, ? super PhotoEpoxyView.Type, Unit> listener() {
    return listener_Function2;
  }

  @Override
  public PhotoEpoxyViewModel_ shopImageModel(ShopImageModel shopImageModel) {
    // Null is rejected before any state is touched, so a failed call leaves bit 0 unset and addTo
    // will still throw.
    if (shopImageModel == null) {
      throw new IllegalArgumentException("shopImageModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The bit is set and onMutation is called before the field is assigned, which gives the base
    // class the chance to refuse the change.
    onMutation();
    this.shopImageModel_ShopImageModel = shopImageModel;
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ type(PhotoEpoxyView.Type type) {
    if (type == null) {
      throw new IllegalArgumentException("type cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.type_Type = type;
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ listener(Function2<? super ShopImageModel, ? super PhotoEpoxyView.Type, Unit> listener) {
    // Unlike the two required values, null is accepted here and no bit is set, so addTo never
    // demands a callback.
    onMutation();
    this.listener_Function2 = listener;
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ id(long id) {
    // Each id overload only forwards to the base model and returns this, so call chains keep this
    // class's type.
    super.id(id);
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ id(@Nullable Number... _epoxyIdArray) {
    super.id(_epoxyIdArray);
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... _epoxyIdArray) {
    super.id(key1, _epoxyIdArray);
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws for the same reason as getDefaultLayout: the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PhotoEpoxyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(PhotoEpoxyView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view's callback is cleared after the unbind listener runs, so a recycled view keeps no
    // callback from this model.
    object.setListener(null);
  }

  @Override
  public PhotoEpoxyViewModel_ onBind(OnModelBoundListener<PhotoEpoxyViewModel_, PhotoEpoxyView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ onUnbind(OnModelUnboundListener<PhotoEpoxyViewModel_, PhotoEpoxyView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PhotoEpoxyViewModel_, PhotoEpoxyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoEpoxyViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoEpoxyViewModel_, PhotoEpoxyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PhotoEpoxyView view) {
    // The model's own listener is told first and the base handling runs after it.
    // onVisibilityStateChanged uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, PhotoEpoxyView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PhotoEpoxyViewModel_ reset() {
    // Returns every field to its unset state, including the required bits, so shopImageModel and
    // type must be given again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    shopImageModel_ShopImageModel = null;
    type_Type = null;
    listener_Function2 = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(PhotoEpoxyView view, EpoxyModel previousModel) {
    // Without an earlier model of this class there is nothing to compare against, so the full bind
    // pushes all values.
    if (!(previousModel instanceof PhotoEpoxyViewModel_)) {
      bind(view);
      return;
    }
    PhotoEpoxyViewModel_ that = (PhotoEpoxyViewModel_) previousModel;
    super.bind(view);
    // Values are pushed only when they differ from the earlier model. For example, if the image is
    // the same but the type changed, only setType is called.
    if (shopImageModel_ShopImageModel != null ? !shopImageModel_ShopImageModel.equals(that.shopImageModel_ShopImageModel) : that.shopImageModel_ShopImageModel != null) {
      view.setShopImageModel(shopImageModel_ShopImageModel);
    }
    // The callback is pushed only when one model has it and the other does not. If both hold
    // non-null callbacks, the view keeps the earlier one, which matches how equals treats
    // callbacks.
    if (!(listener_Function2 == null) != !(that.listener_Function2 == null)) {
      view.setListener(listener_Function2);
    }
    if (type_Type != null ? !type_Type.equals(that.type_Type) : that.type_Type != null) {
      view.setType(type_Type);
    }
  }

  @Override
  public void bind(PhotoEpoxyView object) {
    // Pushes all three values, including a null callback, in the same order as the partial bind.
    super.bind(object);
    object.setShopImageModel(shopImageModel_ShopImageModel);
    object.setListener(listener_Function2);
    object.setType(type_Type);
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 where a layout id would otherwise go, because this model has no layout.
    return 0;
  }
}
