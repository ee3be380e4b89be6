/*
 * Binds a review banner row: one button is shown or hidden from the model's flag, and a tap passes
 * the banner's URL to the shared discover listener.
 */
package com.vellelia.android.trueyou.ui.discover.review

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ReviewBannerModel
import com.vellelia.android.trueyou.ui.discover.adapter.DiscoverAdapter

class ReviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val reviewButton: MaterialButton = itemView.findViewById(R.id.reviewButton)

    fun render(reviewBannerModel: ReviewBannerModel, listener: DiscoverAdapter.DiscoverAdapterListener?) {

        reviewButton.visibility =
            if (reviewBannerModel.isReviewFoodButtonEnabled) View.VISIBLE else View.GONE

        // The click handler is replaced on each render, so a recycled row reports its latest
        // banner's URL; with a null listener, taps do nothing.
        reviewButton.setOnClickListener {
            listener?.onReviewClick(reviewBannerModel.url)
        }
    }
}
