/*
 * Shows one food article as a clickable card. init inflates the layout once. Epoxy then assigns
 * the article and the optional click callback, and useProps binds the thumbnail, the title and the
 * detail text with its HTML tags removed, and then wires the card's click to the callback.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.FoodArticleModel
import com.vellelia.android.trueyou.utils.extension.ignoreHtmlTag
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import kotlinx.android.synthetic.main.item_food_article.view.*

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class FoodArticleEpoxyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.item_food_article, this)
  }

  var onFoodArticleClicked: ((FoodArticleModel) -> Unit)? = null

  // Must be assigned before useProps runs, because reading an unset lateinit property throws
  // UninitializedPropertyAccessException.
  lateinit var foodArticleModel: FoodArticleModel

  @AfterPropsSet
  fun useProps() {
    thumbnailImageView.loadImageCropAlignTopFitFill(
      url = foodArticleModel.thumbnailUrl.orEmpty(),
      placeHolder = R.drawable.placeholder_trueyou_top
    )

    titleTextView.text = foodArticleModel.title
    detailTextView.text = foodArticleModel.detail.ignoreHtmlTag()

    cardView.setOnClickListener {
      // The callback is read when the click happens, so a null callback makes the click do
      // nothing.
      onFoodArticleClicked?.invoke(foodArticleModel)
    }
  }
}
