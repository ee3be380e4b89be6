/*
 * Shows a merchant banner made of a swipeable image pager with an indicator, the merchant title
 * and a rating. init wires the adapter and the indicator once. useProps sets the visibility of
 * each part and then pushes the current images into the adapter.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.ui.merchant.detail.adapter.SlidingImageAdapter
import com.vellelia.android.trueyou.utils.extension.toRatingString
import kotlinx.android.synthetic.main.epoxy_merchant_banner.view.*

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MerchantBannerEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var rating: Double = 0.0

    private val slidingImageAdapter by lazy {
        SlidingImageAdapter()
    }

    var imageList: List<String> = listOf()

    var merchantTitle: CharSequence = ""

    init {
        inflate(context, R.layout.epoxy_merchant_banner, this)

        bannerViewPager.adapter = slidingImageAdapter
        bannerIndicator.attachToViewPager(bannerViewPager)
    }

    @AfterPropsSet
    fun useProps() {
        // With 0 images only the placeholder shows. With exactly 1 image both the placeholder and
        // the indicator are hidden.
        bannerPlaceholder.isVisible = imageList.isEmpty()

        bannerIndicator.isVisible = (imageList.size > 1)

        titleMerchantTextView.text = merchantTitle
        // A rating of exactly 0.0 counts as no rating and hides the rating layout.
        ratingLayout.isVisible = rating != 0.0
        ratingTextView.text = rating.toRatingString()

        with(slidingImageAdapter) {
            // Inside the with block, a bare imageList would mean the adapter's own list, so the
            // view's list has to be named with a qualified this.
            imageList = this@MerchantBannerEpoxyView.imageList
            notifyDataSetChanged()
        }

    }
}
