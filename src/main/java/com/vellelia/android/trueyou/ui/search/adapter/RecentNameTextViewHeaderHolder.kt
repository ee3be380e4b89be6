package com.vellelia.android.trueyou.ui.search.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

/**
 * Holder for the recent-list header row; RecentAdapter never binds data to it, so it shows its
 * layout as inflated.
 */
class RecentNameTextViewHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        val mainView = itemView.findViewById<LinearLayout>(R.id.mainViewLinearLayout)
    }

}
