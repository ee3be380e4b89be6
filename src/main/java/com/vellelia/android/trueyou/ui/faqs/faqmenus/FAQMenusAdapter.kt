/*
 * Shows a flat list of FAQ menu entries in a RecyclerView, with parent rows, child rows or an
 * empty-shelf row chosen by each entry's menuContentType. addAll replaces the whole list and
 * redraws every row. getItemViewType returns the enum's mValue, which onCreateViewHolder maps to a
 * holder, and onBindViewHolder then gives child holders the listener set through setListener.
 */
package com.vellelia.android.trueyou.ui.faqs.faqmenus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.FAQMenusType
import com.vellelia.android.trueyou.domain.model.FAQMenusModel
import com.vellelia.android.trueyou.ui.discover.adapter.EmptyViewHolder

class FAQMenusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FAQMenusAdapterListener {
        fun onMenuClick(menuId: String)
    }

    /**
     * Created on first access; addAll copies elements into it, so later changes to the caller's
     * list don't show up here.
     */
    private val mListMenu: MutableList<FAQMenusModel> by lazy { mutableListOf<FAQMenusModel>() }
    private var listener: FAQMenusAdapterListener? = null

    fun setListener(listener: FAQMenusAdapterListener) {
        this.listener = listener
    }

    fun addAll(listMenus: MutableList<FAQMenusModel>) {
        // Passing an empty list leaves the adapter empty.
        if (mListMenu.isNotEmpty()) {
            mListMenu.clear()
        }
        mListMenu.addAll(listMenus)
        // No per-item diff is made, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mListMenu.count()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type must match one of the mValue cases in onCreateViewHolder, or the row falls
        // to the empty layout.
        return mListMenu[position].menuContentType.mValue
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mListMenu[position]
        // Empty-shelf holders get no binding.
        if (holder is ParentsViewHolder) {
            holder.render(model)
        } else if (holder is ChildViewHolder) {
            holder.render(model, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowItem: View
        return when (viewType) {
            FAQMenusType.PARENTSTYPE.mValue -> {
                rowItem = LayoutInflater.from(parent.context)
                        .inflate(R.layout.nav_item_parents_faq_menu, parent, false)
                ParentsViewHolder(rowItem)
            }
            FAQMenusType.CHILDTYPE.mValue -> {
                rowItem = LayoutInflater.from(parent.context)
                        .inflate(R.layout.nav_item_child_faq_menu, parent, false)
                ChildViewHolder(rowItem)
            }
            else -> {
                // Any type that is neither parent nor child inflates the empty-shelf layout shared
                // with the discover screen.
                rowItem = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_discover_empty_shelf, parent, false)
                EmptyViewHolder(rowItem)
            }
        }
    }

}
