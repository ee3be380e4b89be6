/*
 * Looks up the child views of one privilege card once, when the holder is created, so binding does
 * not search the view tree again. Every field is nullable because findViewById returns null when
 * the inflated layout lacks that id. Callers therefore reach the views through safe calls.
 * fmFavorite is looked up here, but the adapter code shown never reads it.
 */
package com.vellelia.android.trueyou.ui.truebonus.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R

class TrueBonusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var cvRoot: ConstraintLayout? = null
    var rootCardView: CardView? = null
    var trueBonusImageView: ImageView? = null
    var trueBonusNameTextView: TextView? = null
    var trueBonusTypeNameTextView: TextView? = null
    var trueBonusDiscountTextView: TextView? = null
    var fmFavorite: FrameLayout? = null

    init {
        // The adapter replaces this view's layout params on every bind to set its margins.
        cvRoot = itemView.findViewById(R.id.rootLayout)

        rootCardView = itemView.findViewById(R.id.rootCardView)
        trueBonusImageView = itemView.findViewById(R.id.trueBonusImageView)
        trueBonusNameTextView = itemView.findViewById(R.id.trueBonusNameTextView)
        trueBonusTypeNameTextView = itemView.findViewById(R.id.trueBonusTypeNameTextView)

        trueBonusDiscountTextView = itemView.findViewById(R.id.trueBonusDiscountTextView)
        fmFavorite = itemView.findViewById(R.id.viewFavorite)

    }
}
