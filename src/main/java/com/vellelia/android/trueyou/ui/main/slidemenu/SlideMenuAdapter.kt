/*
 * Shows the sliding menu as one list of mixed rows. Each item's menuType picks the view type,
 * which picks a parent header, a child entry or an empty placeholder. addAll replaces the whole
 * list, and setListener supplies the click target that child rows call.
 */
package com.vellelia.android.trueyou.ui.main.slidemenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.SlideMenuType
import com.vellelia.android.trueyou.domain.model.SlidingMenuModel
import com.vellelia.android.trueyou.ui.discover.adapter.EmptyViewHolder

class SlideMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is created on first use and is replaced only through addAll.
     */
    private val mListMenu by lazy {
        mutableListOf<SlidingMenuModel>()
    }

    private var listener: SlideMenuAdapterListener? = null

    fun addAll(listMenus: List<SlidingMenuModel>) {
        // Clearing an empty list would change nothing, so this check only skips a call; duplicate
        // items in listMenus are kept as given.
        if (!mListMenu.isEmpty()) {
            mListMenu.clear()
        }
        mListMenu.addAll(listMenus)
        // The full list is redrawn, so every visible row is bound again after each replacement.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mListMenu.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null menuType falls back to notFoundType. Unless its mValue equals the parent or child
        // value, it lands in the else branch of onCreateViewHolder.
        return (mListMenu[position].menuType ?: SlideMenuType.notFoundType).mValue
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuItems = mListMenu[position]
        // An EmptyViewHolder matches neither check and gets no binding.
        if (holder is ParentsViewHolder) {
            holder.render(menuItems)
        } else if (holder is ChildViewHolder) {
            holder.render(menuItems, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        viewHolder = if (viewType == SlideMenuType.parentsType.mValue) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.nav_item_parents_menu, parent, false)
            ParentsViewHolder(view)
        } else if (viewType == SlideMenuType.childType.mValue) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.nav_item_child_menu, parent, false)
            ChildViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discover_empty_shelf, parent, false)
            EmptyViewHolder(view)
        }
        return viewHolder
    }

    /**
     * Rows bound before this call keep the old listener they captured until they are bound again.
     */
    fun setListener(listener: SlideMenuAdapterListener) {
        this.listener = listener
    }

    interface SlideMenuAdapterListener {
        fun onMenuClick(menuId: String, menuName: String)
    }
}
