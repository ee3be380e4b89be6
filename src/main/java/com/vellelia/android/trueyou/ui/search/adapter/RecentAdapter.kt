/*
 * RecyclerView adapter for a recent-search list that mixes several row kinds. Each item's
 * RecentType mValue serves as the view type, and onCreateViewHolder maps it to a layout and
 * holder: near-my-map, header, named item, or an empty fallback. onBindViewHolder passes the model
 * and listener to the two holders that render; header and fallback rows get no data. Unlike the
 * other adapters here, setListAdapter replaces the contents.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.RecentType
import com.vellelia.android.trueyou.domain.model.RecentDefaultModel
import com.vellelia.android.trueyou.ui.discover.adapter.EmptyViewHolder

class RecentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first access and never null, so the isNullOrEmpty checks below only test for
     * emptiness.
     */
    private val mListRecent: MutableList<RecentDefaultModel> by lazy {
        mutableListOf<RecentDefaultModel>()
    }

    /**
     * Captured by holders when they bind, so a listener set later reaches only rows bound after
     * that.
     */
    private var listener: RecentAdapterListener? = null

    fun clearListAdapter() {
        // Skips the redraw when there is nothing to remove.
        if (!mListRecent.isNullOrEmpty()) {
            mListRecent.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mListRecent.size
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = mListRecent[position]
        // The value must match one of the three branches in onCreateViewHolder, or the row falls
        // back to the empty shelf layout.
        return currentItem.recentType.mValue
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mListRecent[position]

        // Header and empty holders match neither case and stay as inflated.
        when (holder) {
            is RecentNameTextViewNearMyMapHolder -> holder.render(model, listener)
            is RecentNameTextViewItemHolder -> holder.render(model, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            RecentType.nearMyMapType.mValue -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.recent_text_nearmymap_view, parent, false)
                RecentNameTextViewNearMyMapHolder(view)
            }
            RecentType.recentHeaderType.mValue -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.recent_text_header_view, parent, false)
                RecentNameTextViewHeaderHolder(view)
            }
            RecentType.recentItemType.mValue -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.recent_text_item_view, parent, false)
                RecentNameTextViewItemHolder(view)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.item_discover_empty_shelf, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    fun setListAdapter(listData: List<RecentDefaultModel>) {
        // Clears before adding, so each call shows exactly listData.
        if (!mListRecent.isNullOrEmpty()) {
            mListRecent.clear()
        }
        this.mListRecent.addAll(listData)
        notifyDataSetChanged()
    }

    fun setListener(listener: RecentAdapterListener) {
        this.listener = listener
    }

    interface RecentAdapterListener {
        fun onRecentItemClick(recentDefaultModel: RecentDefaultModel)
    }
}
