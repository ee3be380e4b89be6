/*
 * Keeps references to the child views of one personal recommendation item, including a rating bar,
 * so an adapter can fill them on each bind without searching the view tree again. Every view is
 * looked up once by id in the init block, and an id missing from itemView's layout leaves its
 * field null.
 */
package com.vellelia.android.trueyou.ui.discover.recommendation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.utils.widget.FavoriteView

class PersonalRecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootLayoutFrameLayout: FrameLayout?
    var rootCardView: CardView?
    var favoriteView: FavoriteView?
    var thumbDSCImageView: ImageView?
    var titleDSCTextView: TextView?
    var discountDSCFrameLayout: FrameLayout?
    var discountDSCNumberTextView: TextView?
    var scoreDSCRatingBar: RatingBar?

    init {
        // Each result is cast to its field's type, so a view with this id but of another class
        // throws ClassCastException here.
        rootLayoutFrameLayout = itemView.findViewById(R.id.rootLayoutFrameLayout)
        rootCardView = itemView.findViewById(R.id.rootCardView)
        favoriteView = itemView.findViewById(R.id.favoriteView)
        thumbDSCImageView = itemView.findViewById(R.id.thumbDSCImageView)
        titleDSCTextView = itemView.findViewById(R.id.titleDSCTextView)
        discountDSCFrameLayout = itemView.findViewById(R.id.discountDSCFrameLayout)
        discountDSCNumberTextView = itemView.findViewById(R.id.discountDSCNumberTextView)
        scoreDSCRatingBar = itemView.findViewById(R.id.scoreDSCRatingBar)
    }
}
