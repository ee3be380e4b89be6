/*
 * Supplies a ViewPager with one article page per DSC shelf item. Each page shows the item's 16:9
 * highlight image, its title and its favorite flag. Pages are inflated in instantiateItem and
 * removed in destroyItem, and the page view itself is the key the pager tracks. Favorite taps and
 * whole-page taps go to the optional DiscoverAdapterListener, together with the model and, for
 * content taps, its index.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.widget.FavoriteView

class DiscoverPagerAdapter(private val listDscContent: List<DSCShelfModel>, private val listener: DiscoverAdapter.DiscoverAdapterListener?) : PagerAdapter() {

	override fun destroyItem(container: ViewGroup, position: Int, objectView: Any) {
		// The object is the page view returned by instantiateItem, so the cast matches what was
		// created.
		container.removeView(objectView as View)
	}

	override fun getCount(): Int {
		return listDscContent.size
	}

	override fun instantiateItem(view: ViewGroup, position: Int): Any {
		val dscContentLayout = LayoutInflater.from(view.context).inflate(R.layout.item_discover_article_dsc, view, false)
		val dscContentImageView: ImageView = dscContentLayout.findViewById(R.id.dscContentImageView)
		val dscContentTextView: TextView = dscContentLayout.findViewById(R.id.dscContentTextView)
		val favoriteView: FavoriteView = dscContentLayout.findViewById(R.id.favoriteView)
		val model = listDscContent[position]

		// The flag comes from the model, which the favorite tap changes in place, so a page
		// rebuilt later shows the current state.
		favoriteView.isFavorite = model.isFavorite
		dscContentImageView.loadImageCropAlignTopFitFill(model.imageInfo.highlight16x9, R.drawable.placeholder_trueyou_center)
		dscContentTextView.text = model.titleName

		// The flag is flipped first, so the listener gets the state the tap asks for.
		favoriteView.setOnOneTimeClickListener {
			model.isFavorite = !model.isFavorite
			favoriteView.isFavorite = model.isFavorite
			listener?.onFavoriteContentClick(model)
		}
		// The whole page layout takes the content tap here. BannerAdapter uses an inner card view
		// instead.
		dscContentLayout?.let { layout ->
			layout.setOnOneTimeClickListener { listener?.onDSCContentClick(model, position) }
		}

		// The layout was inflated unattached, so it must be added to the container before it is
		// returned.
		view.addView(dscContentLayout, 0)
		return dscContentLayout
	}

	override fun isViewFromObject(view: View, objectView: Any): Boolean {
		return view == objectView
	}
}
