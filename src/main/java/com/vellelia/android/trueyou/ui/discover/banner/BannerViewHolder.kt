/*
 * Binds one banner shelf of the discover list: render fills the shelf title, gives the ViewPager a
 * BannerAdapter built from the shelf's items and the click listener, then ties the page indicator
 * to that pager.
 */
package com.vellelia.android.trueyou.ui.discover.banner

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DiscoverShelfType
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.ui.discover.adapter.BannerAdapter
import com.vellelia.android.trueyou.ui.discover.adapter.DiscoverAdapter

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var titleShelfTextView: TextView? = itemView.findViewById(R.id.titleShelfTextView)
    var dscContentViewPager: ViewPager? = itemView.findViewById(R.id.dscContentViewPager)
    var dscContentIndicator: IndefinitePagerIndicator? =
        itemView.findViewById(R.id.dscContentIndicator)

    fun render(
        discoverShelfModel: DiscoverShelfModel,
        listener: DiscoverAdapter.DiscoverAdapterListener?
    ) {
        // Any other view type leaves every view untouched, so this holder only draws banner
        // shelves.
        if (discoverShelfModel.viewType == DiscoverShelfType.BANNER_TYPE) {
            titleShelfTextView?.let {
                it.text = discoverShelfModel.title
            }
            dscContentViewPager?.let {
                // A fresh adapter is built on every bind, and the indicator is attached only when
                // the pager exists.
                it.adapter = BannerAdapter(discoverShelfModel.listDSCShelf, listener)
                dscContentIndicator?.attachToViewPager(it)
            }
        }
    }
}
