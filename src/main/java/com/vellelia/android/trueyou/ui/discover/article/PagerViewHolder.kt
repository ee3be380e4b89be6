/*
 * Binds a discover shelf row that shows its items in a ViewPager, with a page indicator, a title
 * and a see-more button. The constructor installs the scale transformer once for the holder's
 * life. render fills the title and pager only for PAGER_TYPE shelves, but it attaches the see-more
 * click for any shelf type.
 */
package com.vellelia.android.trueyou.ui.discover.article

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DiscoverShelfType
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.ui.discover.adapter.DiscoverAdapter
import com.vellelia.android.trueyou.ui.discover.adapter.DiscoverPagerAdapter

class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var titleShelfTextView: TextView? = itemView.findViewById(R.id.titleShelfTextView)
    var dscContentViewPager: ViewPager? = itemView.findViewById(R.id.dscContentViewPager)
    var dscContentIndicator: IndefinitePagerIndicator? = itemView.findViewById(R.id.dscContentIndicator)
    var pagerViewSeeMore: ImageView? = itemView.findViewById(R.id.articleSeeMore)

    init {
        // The true argument makes the pager draw its pages in reverse order.
        dscContentViewPager?.setPageTransformer(true, ArticleScalePageTransformer())
    }

    fun render(discoverShelfModel: DiscoverShelfModel, listener: DiscoverAdapter.DiscoverAdapterListener?) {
        if (discoverShelfModel.viewType == DiscoverShelfType.PAGER_TYPE) {
            titleShelfTextView?.let {
                it.text = discoverShelfModel.title
            }
            dscContentViewPager?.let {
                // Show at most the first 10 shelf items
                val mAdapter: DiscoverPagerAdapter =
                    if (discoverShelfModel.listDSCShelf.size > 10) {
                        // Indices 0..9 are inclusive, so a shelf of 14 items shows exactly 10.
                        val list = discoverShelfModel.listDSCShelf.slice(0..9)
                        DiscoverPagerAdapter(list, listener)
                    } else {
                        DiscoverPagerAdapter(discoverShelfModel.listDSCShelf, listener)
                    }
                // A new adapter on each bind stops a recycled holder from showing the previous
                // shelf's pages.
                it.adapter = mAdapter
                // Keeps up to three pages alive on each side of the current page.
                it.offscreenPageLimit = 3
                // The indicator is attached again on each bind so it tracks the newly set adapter.
                dscContentIndicator?.attachToViewPager(it)
            }
        }
        pagerViewSeeMore?.setOnClickListener {
            // With a null listener the button stays clickable but nothing happens.
            listener?.onSeeMoreClick(discoverShelfModel)
        }
    }
}
