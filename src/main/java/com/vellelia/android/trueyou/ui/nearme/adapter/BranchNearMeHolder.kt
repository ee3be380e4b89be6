/*
 * Looks up the four child views of an item layout once, when the holder is created, so that
 * binding does not search again. Each field is null if its id is missing from the inflated layout,
 * and the adapter reaches them through safe calls.
 */
package com.vellelia.android.trueyou.ui.nearme.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R

class BranchNearMeHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    var cvRoot: CardView? = itemView.findViewById(R.id.branchCardView)

    var thumbDSCImageView : ImageView? = itemView.findViewById(R.id.thumbDSCImageView)

    var titleDSCTextView : TextView? = itemView.findViewById(R.id.titleDSCTextView)

    var pointPayImageView : ImageView? = itemView.findViewById(R.id.pointPayImageView)
}
