/*
 * Renders a section of shops in the discover list: a header chosen by list type, a see-more button
 * and a nested list fed by its own shop adapter. The nested adapter is created once per holder and
 * reused across renders. Each render gives it the outer listener and a fresh list.
 */
package com.vellelia.android.trueyou.ui.discover.shop

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ShopListModel
import com.vellelia.android.trueyou.ui.discover.adapter.DiscoverAdapter
import com.vellelia.android.trueyou.ui.discover.adapter.ShopAdapter

class ShopListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val listAdapter by lazy {
        ShopAdapter()
    }

    private val headerTextView: TextView by lazy {
        itemView.findViewById(R.id.headerTextView)
    }
    private val seeMoreButton: ImageButton by lazy {
        itemView.findViewById(R.id.seeMoreButton)
    }
    private val recyclerView: RecyclerView by lazy {
        itemView.findViewById(R.id.recyclerView)
    }

    /**
     * Reading recyclerView here forces its lazy lookup, so the nested list is attached to
     * listAdapter before any render.
     */
    init {
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = listAdapter
    }

    fun render(discoverItem: ShopListModel, listener: DiscoverAdapter.DiscoverAdapterListener?) {
        // This when is an expression, so it must cover every ShopListModel.Type, and a new type
        // will not compile until it is added here.
        headerTextView.text = when (discoverItem.type) {
            ShopListModel.Type.POPULAR -> headerTextView.context.getString(R.string.txt_popular_merchants)
            ShopListModel.Type.RECOMMENDED -> headerTextView.context.getString(R.string.txt_recommeneded_merchants)
        }
        seeMoreButton.setOnClickListener {
            listener?.onSeeMoreShopsClick()
        }
        listAdapter.listener = listener
        listAdapter.submitList(discoverItem.shopModelList)
    }
}
