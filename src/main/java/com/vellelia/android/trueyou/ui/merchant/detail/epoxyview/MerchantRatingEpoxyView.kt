/*
 * Shows four ratings from a ShopDetailModel, each as formatted text and as stars on a rating bar,
 * then rebuilds the list of facility labels below them. The layout is inflated in init.
 * shopDetailModel must be assigned before useProps runs, or the lateinit access throws. Each call
 * to useProps redraws everything from the current model, so rebinding the view replaces the
 * earlier content.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ShopDetailModel
import com.vellelia.android.trueyou.utils.extension.round
import kotlinx.android.synthetic.main.epoxy_merchant_rating.view.*

class MerchantRatingEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.epoxy_merchant_rating, this)
    }

    lateinit var shopDetailModel: ShopDetailModel

    fun useProps() {
        tvRating1.text = resources.getString(R.string.placeholder_rating, shopDetailModel.rating1)
        tvRating2.text = resources.getString(R.string.placeholder_rating, shopDetailModel.rating2)
        tvRating3.text = resources.getString(R.string.placeholder_rating, shopDetailModel.rating3)
        tvRating4.text = resources.getString(R.string.placeholder_rating, shopDetailModel.rating4)

        // The bar takes the value passed through the round extension with argument 1, then
        // narrowed to Float because RatingBar.rating is a Float.
        ratingBar1.rating = shopDetailModel.rating1.round(1).toFloat()
        ratingBar2.rating = shopDetailModel.rating2.round(1).toFloat()
        ratingBar3.rating = shopDetailModel.rating3.round(1).toFloat()
        ratingBar4.rating = shopDetailModel.rating4.round(1).toFloat()

        layoutFacilityList.apply {
            // With no facilities, the container is GONE and takes no space.
            visibility = if (shopDetailModel.facilityList.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Clearing first keeps rows from piling up when the same view is rebound to another
            // model.
            removeAllViews()
            shopDetailModel.facilityList.forEach {
                // Each entry inflates its own item_facility view with no parent and casts it to
                // TextView, so that layout's root must be a TextView or the cast throws. For
                // example, three facilities yield three rows.
                val view = (View.inflate(
                    this@MerchantRatingEpoxyView.context,
                    R.layout.item_facility,
                    null
                ) as TextView).apply {
                    text = it
                }
                layoutFacilityList.addView(view)
            }
        }
    }
}
