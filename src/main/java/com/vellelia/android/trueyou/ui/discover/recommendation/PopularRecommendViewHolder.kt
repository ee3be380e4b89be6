/*
 * Keeps references to the child views of one popular recommendation item, the same set as the
 * personal holder minus the rating bar, each found once by id when the holder is built.
 */
package com.vellelia.android.trueyou.ui.discover.recommendation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.utils.widget.FavoriteView

class PopularRecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootLayoutFrameLayout: FrameLayout?
    var rootCardView: CardView?
    var thumbDSCImageView: ImageView?
    var titleDSCTextView: TextView?
    var discountDSCFrameLayout: FrameLayout?
    var discountDSCNumberTextView: TextView?
    var favoriteView: FavoriteView?

    init {
        // As with every lookup in this block, a null result means the inflated layout has no view
        // with that id, so the nullable field must be checked before use.
        rootLayoutFrameLayout = itemView.findViewById(R.id.rootLayoutFrameLayout)
        rootCardView = itemView.findViewById(R.id.rootCardView)
        thumbDSCImageView = itemView.findViewById(R.id.thumbDSCImageView)
        titleDSCTextView = itemView.findViewById(R.id.titleDSCTextView)
        discountDSCFrameLayout = itemView.findViewById(R.id.discountDSCFrameLayout)
        discountDSCNumberTextView = itemView.findViewById(R.id.discountDSCNumberTextView)
        favoriteView = itemView.findViewById(R.id.favoriteView)
    }
}
