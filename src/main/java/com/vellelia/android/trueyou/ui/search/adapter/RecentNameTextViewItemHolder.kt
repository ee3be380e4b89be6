/*
 * Holder for a named recent-search row. render shows the item's name and makes a tap on the row
 * pass that item to the adapter's listener. It runs on every bind, so a recycled holder takes the
 * newest item each time.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.RecentDefaultModel
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

class RecentNameTextViewItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvRecentName: TextView? = null
    var mainView: LinearLayout? = null

    init {
        tvRecentName = itemView.findViewById(R.id.recentTextView)
        mainView = itemView.findViewById(R.id.mainViewLinearLayout)
    }

    fun render(recentItem: RecentDefaultModel,listener: RecentAdapter.RecentAdapterListener?) {
        tvRecentName?.text = recentItem.recentName

        // Registered again at each render so the click reports this bind's item; if the listener
        // is null, a tap does nothing.
        mainView?.setOnOneTimeClickListener {
            listener?.onRecentItemClick(recentItem)
        }

    }
}
