/*
 * Tells ListAdapter two shops are the same row when their ids match, and unchanged when equals on
 * the whole model returns true.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import androidx.recyclerview.widget.DiffUtil
import com.vellelia.android.trueyou.domain.model.ShopModel

class ShopModelComparator : DiffUtil.ItemCallback<ShopModel>() {
    override fun areContentsTheSame(oldItem: ShopModel, newItem: ShopModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ShopModel, newItem: ShopModel): Boolean {
        return oldItem.id == newItem.id
    }
}
