/*
 * Caches the views of one merchant result card for SearchKeywordMerchantAdapter. Each field is
 * null when its id is absent from the inflated layout, which is why the adapter reaches them
 * through safe calls.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

class SearchKeywordMerchantListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var cvRoot: CardView? = itemView.findViewById(R.id.rootLayout)
    var merchantThumbImageView: AppCompatImageView? = itemView.findViewById(R.id.merchantThumbImageView)
    var privilegeListRecyclerView: RecyclerView? = itemView.findViewById(R.id.privilegeListRecyclerView)
    /**
     * The view is looked up as AppCompatImageView but stored as a plain ImageView, since only
     * visibility is changed.
     */
    var pointAndPayImageView: ImageView? = itemView.findViewById<AppCompatImageView>(R.id.pointAndPayImageView)
    var merchantTitleTextView: TextView? = itemView.findViewById(R.id.merchantTitleTextView)
}
