/*
 * Binds one ReviewModel into a review card. The card shows the phone number, a date formatted
 * according to the language, the overall rating text and the review body. It also shows a
 * favorite-menu line whose prefix is colored and bold, and up to four photo thumbnails.
 * reviewModel is lateinit and must be assigned before useProps. A tap on a photo passes that
 * photo's URL to onReviewPhotoClicked, which is read at tap time.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.ReviewModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.DateTimeUtils.formatToBuddhistDateString
import com.vellelia.android.trueyou.utils.DateTimeUtils.formatToDateString
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.toRatingString
import kotlinx.android.synthetic.main.epoxy_review.view.*

class MerchantReviewEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.epoxy_review, this)
    }

    lateinit var reviewModel: ReviewModel

    var onReviewPhotoClicked: ((String) -> Unit)? = null

    fun useProps() {
        tvPhoneNumber.text = reviewModel.phoneNumber
        // THAI uses the Buddhist-era formatter. DEFAULT and ENGLISH use the plain one. Both get
        // the same input and output patterns.
        tvDate.text = when (reviewModel.languageType) {
            LanguageType.DEFAULT, LanguageType.ENGLISH -> formatToDateString(
                reviewModel.date,
                DateTimeUtils.SHOP_REVIEW_API_DATE_FORMAT,
                DateTimeUtils.SHOP_REVIEW_LOCAL_DATE_FORMAT
            )
            LanguageType.THAI -> formatToBuddhistDateString(
                reviewModel.date,
                DateTimeUtils.SHOP_REVIEW_API_DATE_FORMAT,
                DateTimeUtils.SHOP_REVIEW_LOCAL_DATE_FORMAT
            )
        }
        tvRating.text = reviewModel.ratingAll.toRatingString()
        tvReview.text = reviewModel.review

        val favoriteMenuPrefix = resources.getString(R.string.txt_favorite_menu)
        // The prefix and the menu are joined with no separator, so any spacing must come from the
        // string resource or the data.
        val favoriteMenu = "$favoriteMenuPrefix${reviewModel.favoriteMenu}"
        val favoriteMenuSpan = SpannableString(favoriteMenu).apply {
            // Both spans run from index 0 up to the prefix length, so only the prefix is colored
            // and bold. For example, a 5-character prefix styles characters 0 to 4. With the
            // inclusive end, text inserted right at the prefix's end would also take the style.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.scarlet)),
                0,
                favoriteMenuPrefix.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                favoriteMenuPrefix.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        tvFavoriteMenu.text = favoriteMenuSpan

        // This helper is shared by the four thumbnails. It loads the URL with a placeholder
        // drawable and attaches a click listener bound to that same URL.
        val loadImage = { imageView: ImageView, imageUrl: String? ->
            imageView.loadImage(
                imageUrl,
                R.drawable.ic_placeholder_trueyou_90_90
            )

            imageView.setOnClickListener {
                // This check keeps null and empty URLs from reaching the callback. The smart cast
                // then lets imageUrl pass as a non-null String.
                if (!imageUrl.isNullOrEmpty()) {
                    onReviewPhotoClicked?.invoke(imageUrl)
                }
            }
        }

        // getOrNull keeps lists shorter than four from throwing. With two photos, slots 3 and 4
        // get a null URL. Entries past index 3 are never shown.
        loadImage(ivReview1, reviewModel.imageList.getOrNull(0))
        loadImage(ivReview2, reviewModel.imageList.getOrNull(1))
        loadImage(ivReview3, reviewModel.imageList.getOrNull(2))
        loadImage(ivReview4, reviewModel.imageList.getOrNull(3))

        // The group hides only when the list is empty. With a single photo it stays visible, and
        // the other three slots still receive a null URL.
        groupImage.visibility =
            if (reviewModel.imageList.isEmpty()) View.GONE else View.VISIBLE
    }
}
