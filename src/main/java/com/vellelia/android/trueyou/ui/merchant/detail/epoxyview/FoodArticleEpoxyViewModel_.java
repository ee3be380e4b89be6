/*
 * Describes one full-width list row that shows a FoodArticleModel in a FoodArticleEpoxyView built
 * in code rather than from a layout resource. A controller sets the article, an optional click
 * callback and optional lifecycle listeners through chained setters, each returning this, then
 * calls addTo, which throws if no article was set. On bind the stored values are pushed into the
 * view and useProps is called after them; when a previous model of this type is given, only values
 * that differ are pushed. equals and hashCode compare the article by value but the callbacks and
 * listeners only by whether they are set.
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
import com.vellelia.android.trueyou.domain.model.FoodArticleModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FoodArticleEpoxyViewModel_ extends EpoxyModel<FoodArticleEpoxyView> implements GeneratedModel<FoodArticleEpoxyView>, FoodArticleEpoxyViewModelBuilder {

   private OnModelBoundListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> onModelVisibilityChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   /**
    * Bit 0 records that foodArticleModel(...) has been called, because the article has no usable
    * default; addTo throws while it is clear, and reset clears it again.
    */
   private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
   private FoodArticleModel foodArticleModel_FoodArticleModel;
   /**
    * Optional, and null means the view gets no click callback; equals, hashCode and the diffing
    * bind look only at whether it is null, never at which function it holds.
    */
   private Function1<? super FoodArticleModel, Unit> onFoodArticleClicked_Function1 = null;


   @Override
   public FoodArticleEpoxyView buildView(ViewGroup parent) {
     FoodArticleEpoxyView v = new FoodArticleEpoxyView(parent.getContext());
     // Width and height from content, as the view's WRAP_WIDTH_WRAP_HEIGHT declares.
     v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
     return v;
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, FoodArticleEpoxyView object, int position) {
     // Runs before either bind overload and fails if the model's state changed after it was added
     // to the controller, so the diff Epoxy computed still matches what gets bound.
     validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public void handlePostBind(FoodArticleEpoxyView object, int position) {
     // The bound listener runs after the values are in the view, and the state is checked again
     // afterwards so a listener that mutates the model is caught; useProps comes last, after every
     // setter has run.
     if (onModelBoundListener_epoxyGeneratedModel != null) {
       onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
     }
     validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
     object.useProps();
   }

   @Override
   public FoodArticleEpoxyViewModel_ foodArticleModel(FoodArticleModel foodArticleModel) {
     // Rejecting null here reports a missing article at the call site instead of later at bind.
     if (foodArticleModel == null) {
       throw new IllegalArgumentException("foodArticleModel cannot be null");
     }
     // onMutation lets the base class flag changes made after the model was added; it runs before
     // the field is written.
     assignedAttributes_epoxyGeneratedModel.set(0);
     onMutation();
     this.foodArticleModel_FoodArticleModel = foodArticleModel;
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ onFoodArticleClicked(Function1<? super FoodArticleModel, Unit> onFoodArticleClicked) {
     // Unlike the article, null is accepted here and simply clears the callback.
     onMutation();
     this.onFoodArticleClicked_Function1 = onFoodArticleClicked;
     return this;
   }

   public Function1<? super FoodArticleModel, Unit> onFoodArticleClicked() {
     return onFoodArticleClicked_Function1;
   }

   public FoodArticleModel foodArticleModel() {
     return foodArticleModel_FoodArticleModel;
   }

   @Override
   public FoodArticleEpoxyViewModel_ id(long id) {
     super.id(id);
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ id(CharSequence key) {
     super.id(key);
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ id(CharSequence key, CharSequence... otherKeys) {
     super.id(key, otherKeys);
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ id(long id1, long id2) {
     super.id(id1, id2);
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ id(Number... ids) {
     super.id(ids);
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ id(CharSequence key, long id) {
     super.id(key, id);
     return this;
   }

   /**
    * The view is created in buildView, so a layout resource has no use here; this setter and
    * getDefaultLayout always throw.
    */
   @Override
   public FoodArticleEpoxyViewModel_ layout(int layoutRes) {
     throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   @Override
   public FoodArticleEpoxyViewModel_ onBind(OnModelBoundListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> onModelBoundListener) {
     onMutation();
     this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ onUnbind(OnModelUnboundListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> onModelUnboundListener) {
     onMutation();
     this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> onModelVisibilityStateChangedListener) {
     onMutation();
     this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FoodArticleEpoxyViewModel_, FoodArticleEpoxyView> onModelVisibilityChangedListener) {
     onMutation();
     this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
     return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FoodArticleEpoxyView view) {
     if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
       onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
     }
     super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, FoodArticleEpoxyView view) {
     if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
       onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
     }
     super.onVisibilityStateChanged(visibilityState, view);
   }

   @Override
   public FoodArticleEpoxyViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
     super.spanSizeOverride(spanSizeOverride);
     return this;
   }

   @Override
   public int getSpanSize(int spanCount, int position, int itemCount) {
     return spanCount;
   }

   @Override
   public void addTo(EpoxyController controller) {
     super.addTo(controller);
     addWithDebugValidation(controller);
     if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
       throw new IllegalStateException("A value is required for setFoodArticleModel");
     }
   }

   @Override
   public void bind(FoodArticleEpoxyView object) {
     // The callback is set on the view before the article, on every full bind.
     super.bind(object);
     object.setOnFoodArticleClicked(onFoodArticleClicked_Function1);
     object.setFoodArticleModel(foodArticleModel_FoodArticleModel);
   }

   @Override
   public void bind(FoodArticleEpoxyView object, EpoxyModel previousModel) {
     // With no previous model of this same type there is nothing to compare against, so every
     // value is bound.
     if (!(previousModel instanceof FoodArticleEpoxyViewModel_)) {
       bind(object);
       return;
     }
     FoodArticleEpoxyViewModel_ that = (FoodArticleEpoxyViewModel_) previousModel;
     super.bind(object);
     // Only a change between set and unset reaches the view here; going from one non-null callback
     // to another leaves the callback already on the view in place.
     if ((onFoodArticleClicked_Function1 == null) != (that.onFoodArticleClicked_Function1 == null)) {
       object.setOnFoodArticleClicked(onFoodArticleClicked_Function1);
     }
     // The article is pushed only when it differs by equals, with two nulls counting as equal; for
     // example an unchanged article on a rebind skips setFoodArticleModel.
     if (foodArticleModel_FoodArticleModel != null ? !foodArticleModel_FoodArticleModel.equals(that.foodArticleModel_FoodArticleModel) : that.foodArticleModel_FoodArticleModel != null) {
       object.setFoodArticleModel(foodArticleModel_FoodArticleModel);
     }
   }

   @Override
   public void unbind(FoodArticleEpoxyView object) {
     // The view's click callback is cleared on unbind so a recycled view holds none from this
     // model; the article stays on the view until the next bind replaces it.
     super.unbind(object);
     if (onModelUnboundListener_epoxyGeneratedModel != null) {
       onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
     }
     object.setOnFoodArticleClicked(null);
   }

   @Override
   public FoodArticleEpoxyViewModel_ show() {
     super.show();
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ show(boolean show) {
     super.show(show);
     return this;
   }

   @Override
   public FoodArticleEpoxyViewModel_ hide() {
     super.hide();
     return this;
   }

   @Override
   protected int getDefaultLayout() {
     throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public FoodArticleEpoxyViewModel_ reset() {
     // Returns the model to its unset state, including the required-article bit, so addTo throws
     // again until foodArticleModel is called.
     onModelBoundListener_epoxyGeneratedModel = null;
     onModelUnboundListener_epoxyGeneratedModel = null;
     onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
     onModelVisibilityChangedListener_epoxyGeneratedModel = null;
     assignedAttributes_epoxyGeneratedModel.clear();
     foodArticleModel_FoodArticleModel = null;
     onFoodArticleClicked_Function1 = null;
     super.reset();
     return this;
   }

   @Override
   public boolean equals(Object o) {
     if (this == o) return true;
     if (!(o instanceof FoodArticleEpoxyViewModel_)) return false;
     // Listeners and the click callback count only by whether they are set, which keeps equals in
     // step with hashCode and with the diffing bind; the article uses its own equals.
     if (!super.equals(o)) return false;
     FoodArticleEpoxyViewModel_ that = (FoodArticleEpoxyViewModel_) o;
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
     if (foodArticleModel_FoodArticleModel != null ? !foodArticleModel_FoodArticleModel.equals(that.foodArticleModel_FoodArticleModel) : that.foodArticleModel_FoodArticleModel != null) {
       return false;
     }
     if ((onFoodArticleClicked_Function1 == null) != (that.onFoodArticleClicked_Function1 == null)) {
       return false;
     }
     return true;
   }

   @Override
   public int hashCode() {
     int result = super.hashCode();
     // Each listener and the click callback adds just 1 or 0, so models whose callbacks differ
     // only in which non-null function they hold hash alike, as equals treats them as equal.
     result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
     result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
     result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
     result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
     result = 31 * result + (foodArticleModel_FoodArticleModel != null ? foodArticleModel_FoodArticleModel.hashCode() : 0);
     result = 31 * result + (onFoodArticleClicked_Function1 != null ? 1 : 0);
     return result;
   }

   @Override
   public String toString() {
     // Only the article is printed, followed by the base description; callbacks and listeners are
     // left out.
     return "FoodArticleEpoxyViewModel_{" +
         "foodArticleModel_FoodArticleModel=" + foodArticleModel_FoodArticleModel +
         "}" + super.toString();
   }

   @Override
   protected int getViewType() {
     return 0;
   }
 }
