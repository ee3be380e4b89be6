/*
 * Binds a parent FAQ menu row, a heading that only shows the entry's title and, unlike child rows,
 * has no click handling.
 */
package com.vellelia.android.trueyou.ui.faqs.faqmenus

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.FAQMenusType
import com.vellelia.android.trueyou.domain.model.FAQMenusModel

class ParentsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    fun render(menuItem: FAQMenusModel) {

        // Entries of other types leave the row as it was.
        if (menuItem.menuContentType == FAQMenusType.PARENTSTYPE) {
            val menuNameTextView = itemView.findViewById<TextView>(R.id.menuNameTextView)
            menuNameTextView.text = menuItem.menuTitle
        }
    }

}
