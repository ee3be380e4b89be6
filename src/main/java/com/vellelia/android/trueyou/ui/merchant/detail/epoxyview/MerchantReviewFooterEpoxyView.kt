/*
 * Shows one button that either expands or collapses a review list, depending on the current step,
 * and reports that step back when tapped. The caller sets step, and optionally listener, before
 * calling useProps. useProps reads step to pick the label and icon, then installs a click handler
 * that passes step to listener. NoMoreItems is a state in which this view must not be bound.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ShopReviewListModel

class MerchantReviewFooterEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before useProps runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var step: ShopReviewListModel.Step
    var listener: ((step: ShopReviewListModel.Step) -> Unit)? = null

    init {
        inflate(context, R.layout.epoxy_merchant_review_footer, this)
    }

    fun useProps() {
        when (step) {
            // First and Second share the "see more" label with the inverted arrow; only Third
            // switches the button to collapse.
            ShopReviewListModel.Step.First, ShopReviewListModel.Step.Second -> {
                with(findViewById<MaterialButton>(R.id.btnSeeMoreReview)) {
                    setText(
                        R.string.txt_see_more_review
                    )

                    icon = ContextCompat.getDrawable(
                        context, R.drawable.ic_arrow_inverted
                    )
                }
            }
            ShopReviewListModel.Step.Third -> {
                with(findViewById<MaterialButton>(R.id.btnSeeMoreReview)) {
                    setText(
                        R.string.txt_collapse_review
                    )

                    icon = ContextCompat.getDrawable(
                        context, R.drawable.ic_arrow
                    )
                }
            }
            is ShopReviewListModel.Step.NoMoreItems -> {
                // Throws instead of rendering, so callers must leave this footer out of the list
                // when the step is NoMoreItems.
                throw Exception("MerchantReviewFooter shouldn't be displayed when step is NoMoreItems")
            }
        }

        findViewById<MaterialButton>(R.id.btnSeeMoreReview).setOnClickListener {
            // step is read when the click happens, not when useProps ran, so the listener gets
            // whatever value step holds at tap time.
            listener?.invoke(step)
        }
    }
}
