/*
 * Renders a merchant's reviews as RecyclerView rows. The caller fills `mReviewList` and
 * `currentLanguage` directly. Each bind picks a first, middle or last background by position,
 * collapses comments estimated at more than three lines behind a "show more" link, loads the
 * avatar, and formats the date through `ReviewHelper`.
 */
package com.vellelia.android.trueyou.ui.merchant.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ReviewMerchantModel
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn

import kotlinx.android.synthetic.main.adapter_reviews.view.*

class ListReviewAdapter : RecyclerView.Adapter<ListReviewAdapter.ReviewHolder>() {

    // Replacing or changing this list is not shown until the caller issues a RecyclerView notify
    // call.
    var mReviewList: MutableList<ReviewMerchantModel> = mutableListOf()
    // This is passed unchanged to ReviewHelper.getTime for every row.
    var currentLanguage = ""

    override fun getItemCount(): Int = mReviewList.size

    override fun onBindViewHolder(holder: ReviewHolder, position: Int) {
        holder.bind(mReviewList[position], position, mReviewList.size, currentLanguage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ReviewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_reviews, parent, false)
        return ReviewHolder(view)
    }

    class ReviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The click listener reads this at click time, so a recycled holder expands the review it
         * is currently bound to.
         */
        var originalComment: String = ""
        fun bind(review: ReviewMerchantModel, position: Int, reviewsListSize: Int, currentLanguage: String) {
            val mContext = itemView.context
            val reviewHelper = ReviewHelper()
            // With five reviews, row 0 gets the first background, row 4 the last, and rows 1 to 3
            // the middle one. A single review matches position 0 first, so it gets the first
            // background.
            when {
                position == 0 -> itemView.background = mContext.getDrawable(R.drawable.background_item_list_reviews)
                position == reviewsListSize - 1 -> itemView.background = mContext.getDrawable(R.drawable.background_item_list_reviews_last)
                else -> itemView.background = mContext.getDrawable(R.drawable.background_item_list_reviews_middle)
            }
            itemView.rtbCustomerRate?.apply {
                rating = review.rating.toFloat()
            }

            originalComment = review.comment
            // Holders are recycled, so a link left visible by an earlier long review must be
            // hidden again.
            itemView.tvShowMore.visibility = View.GONE
            itemView.tvReview?.apply {
                // The tag is set only once per view, so it keeps the comment of the first review
                // bound to that view.
                if (tag == null) {
                    tag = review.comment
                }
                text = review.comment

                val lines = reviewHelper.estimateCountLine(review.comment, context, textSize)
                // An estimate of 5 lines clamps the text to 3 and shows the link. An estimate of 3
                // or fewer leaves the link hidden.
                if (lines > 3) {
                    maxLines = 3
                    itemView.tvShowMore.visibility = View.VISIBLE
                    itemView.tvShowMore.setOnClickListener {
                        itemView.tvReview.maxLines = Int.MAX_VALUE
                        itemView.tvShowMore.visibility = View.GONE
                        itemView.tvReview.text = originalComment
                        itemView.tvReview.invalidate()
                    }
                }
            }

            itemView.tvCustomerName?.apply {
                text = review.displayName
            }

            // The avatar URL comes from the reviewer's ssoid, and the default profile drawable
            // goes to loadImage alongside it.
            val imgUrl = reviewHelper.getImageUrl(review.ssoid)
            itemView.imgCustomerAvatar?.let {
                it.loadImage(imgUrl, R.drawable.ic_default_profile)
            }

            //create time string
            val time = reviewHelper.getTime(review.createDate, mContext, currentLanguage)
            itemView.tvTime?.apply {
                text = time
            }

            if (review.isMyReview) {
                itemView.tvYourReview?.showAnimationFadeIn()
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift between your reviews and others'.
                itemView.tvYourReview?.visibility = View.INVISIBLE
            }
        }
    }
}
