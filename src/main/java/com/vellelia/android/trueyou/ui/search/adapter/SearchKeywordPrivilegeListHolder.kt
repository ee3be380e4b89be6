/*
 * Caches the views of one privilege row for SearchKeywordPrivilegeAdapter. Any field is null when
 * its id is missing from the inflated layout.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

class SearchKeywordPrivilegeListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The same rootLayout id is a ConstraintLayout in this row's layout, while the merchant card
     * layout uses it for a CardView.
     */
    var cvRoot: ConstraintLayout? = itemView.findViewById(R.id.rootLayout)
    var privilegeThumbImageView: ImageView? = itemView.findViewById(R.id.privilegeThumbImageView)
    var privilegeTitleTextView: TextView? = itemView.findViewById(R.id.privilegeTitleTextView)
    var lineView: View? = itemView.findViewById(R.id.lineView)
    var shadowView: View? = itemView.findViewById(R.id.shadowView)
}
