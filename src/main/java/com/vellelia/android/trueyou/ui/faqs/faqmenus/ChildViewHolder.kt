/*
 * Binds a child FAQ menu row: it shows the entry's title and, on click, hands the entry's menuId
 * to the adapter's listener.
 */
package com.vellelia.android.trueyou.ui.faqs.faqmenus

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.FAQMenusType
import com.vellelia.android.trueyou.domain.model.FAQMenusModel
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

class ChildViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    fun render(menuItem: FAQMenusModel, listener: FAQMenusAdapter.FAQMenusAdapterListener?) {
        // Entries of any other type leave the row untouched, so a recycled view keeps what it
        // showed before.
        if (menuItem.menuContentType == FAQMenusType.CHILDTYPE) {

            val menuNameTextViewChild = itemView.findViewById<TextView>(R.id.menuNameTextViewChild)
            menuNameTextViewChild.text = menuItem.menuTitle

            itemView.findViewById<ConstraintLayout>(R.id.rootMenuView).setOnOneTimeClickListener {
                val menuId = menuItem.menuId
                // With no listener set, the click does nothing.
                listener?.onMenuClick(menuId)
            }
        }
    }

}
