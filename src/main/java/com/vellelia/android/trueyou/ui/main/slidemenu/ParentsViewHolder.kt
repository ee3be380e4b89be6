/*
 * Binds a parent-type sliding menu row by writing its name into the header text view.
 */
package com.vellelia.android.trueyou.ui.main.slidemenu

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.SlideMenuType
import com.vellelia.android.trueyou.domain.model.SlidingMenuModel

class ParentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Items of any other menuType are ignored, leaving the recycled view's old text in place.
     */
    fun render(menuItem: SlidingMenuModel) {
        if (menuItem.menuType == SlideMenuType.parentsType) {
            itemView.findViewById<TextView>(R.id.menuNameTextView)!!.run {
                text = menuItem.menuName
            }
        }
    }
}
