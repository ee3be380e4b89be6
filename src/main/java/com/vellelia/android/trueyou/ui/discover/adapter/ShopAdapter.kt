/*
 * Lists shops through a ListAdapter, which diffs each submitted list with ShopModelComparator and
 * rebinds only changed rows via ShopViewHolder.render.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ShopModel
import com.vellelia.android.trueyou.ui.discover.shop.ShopViewHolder

/**
 * Adapter: List of shop
 */
class ShopAdapter : ListAdapter<ShopModel, ShopViewHolder>(ShopModelComparator()) {
    /**
     * Read at bind time and handed to each holder, so rows bound before it is set keep a null
     * listener until they are rebound.
     */
    var listener: DiscoverAdapter.DiscoverAdapterListener? = null

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val model = getItem(position)
        holder.render(model, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_shop, parent, false)

        return ShopViewHolder(itemView)
    }


}
