/*
 * Holder for the near-my-map row of the recent list. Its layout is fixed, so render only connects
 * a tap on the row to the listener, passing the bound item along.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.RecentDefaultModel
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

class RecentNameTextViewNearMyMapHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        val mainView = itemView.findViewById<LinearLayout>(R.id.mainViewLinearLayout)
    }

    fun render(recentItem: RecentDefaultModel, listener: RecentAdapter.RecentAdapterListener?) {
        // The row container is looked up again at each render; if the id is missing, the lookup
        // yields null and no click is set.
        itemView.findViewById<LinearLayout>(R.id.mainViewLinearLayout)?.setOnOneTimeClickListener {
            listener?.onRecentItemClick(recentItem)
        }
    }
}
