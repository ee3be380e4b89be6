/*
 * Binds one child-type sliding menu row. It sets the name text, an icon looked up by menu id in
 * SlideMenuImageUtils, and a one-time click handler that reports the row's id and name to the
 * adapter's listener.
 */
package com.vellelia.android.trueyou.ui.main.slidemenu

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.SlideMenuType
import com.vellelia.android.trueyou.domain.model.SlidingMenuModel
import com.vellelia.android.trueyou.utils.SlideMenuImageUtils
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Rows whose menuType is not childType are left untouched, so a recycled view keeps whatever
     * it showed before.
     */
    fun render(menuItem: SlidingMenuModel, listener: SlideMenuAdapter.SlideMenuAdapterListener?) {

        if (menuItem.menuType == SlideMenuType.childType) {
            itemView.findViewById<TextView>(R.id.menuNameTextViewChild)!!.run {
                text = menuItem.menuName
            }

            // If menuId has no entry in the map, or the context is null, the image view keeps its
            // previous drawable.
            val menuImage = SlideMenuImageUtils.mapSlideMenuImage[menuItem.menuId]
            menuImage?.let {
                itemView.context?.let { context ->
                    itemView.findViewById<ImageView>(R.id.menuImageView)!!.run {
                        setImageDrawable(ContextCompat.getDrawable(context, it))
                    }
                }
            }

            // The lambda captures the listener passed at bind time. If that listener is null,
            // clicks do nothing until the row is bound again.
            itemView.findViewById<ConstraintLayout>(R.id.rootMenuView)!!.setOnOneTimeClickListener {
                listener?.onMenuClick(menuItem.menuId, menuItem.menuName)
            }
        }
    }
}
