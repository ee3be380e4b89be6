/*
 * Supplies a ViewPager with one banner page per DSC shelf item, each built in instantiateItem and
 * removed in destroyItem. Each page shows the item's 16:9 highlight image and its favorite flag.
 * Favorite taps and card taps go to the optional DiscoverAdapterListener. With a null listener, a
 * favorite tap still flips the model's flag and the icon, but no one is told.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.widget.FavoriteView

class BannerAdapter(private val listDscContent: List<DSCShelfModel>, private val listener: DiscoverAdapter.DiscoverAdapterListener?) : PagerAdapter() {

	override fun destroyItem(container: ViewGroup, position: Int, objectView: Any) {
		// The object passed in is the page view that instantiateItem returned, which is why it can
		// be cast to View and removed directly.
		container.removeView(objectView as View)
	}

	override fun getCount(): Int {
		return listDscContent.size
	}

	override fun instantiateItem(view: ViewGroup, position: Int): Any {
		val dscContentLayout = LayoutInflater.from(view.context).inflate(R.layout.item_discover_banner_dsc, view, false)
		val cardView: CardView = dscContentLayout.findViewById(R.id.cardView)
		val dscContentImageView: ImageView = dscContentLayout.findViewById(R.id.dscContentImageView)
		val favoriteView: FavoriteView = dscContentLayout.findViewById(R.id.favoriteView)
		val model = listDscContent[position]

		// The flag is read from the model on every build, so a page rebuilt after a toggle shows
		// the flipped state.
		favoriteView.isFavorite = model.isFavorite
		dscContentImageView.loadImageCropAlignTopFitFill(model.imageInfo.highlight16x9, R.drawable.placeholder_trueyou_center)

		// The flag is flipped first, so the listener gets the state the tap asks for.
		favoriteView.setOnOneTimeClickListener {
			model.isFavorite = !model.isFavorite
			favoriteView.isFavorite = model.isFavorite
			listener?.onFavoriteContentClick(model)
		}
		// The position is the index into listDscContent, passed along with the model.
		cardView.setOnOneTimeClickListener { listener?.onDSCContentClick(model, position) }

		// The layout was inflated without attaching, so it has to be added to the container here,
		// before it is returned as the page's key.
		view.addView(dscContentLayout, 0)
		return dscContentLayout
	}

	override fun isViewFromObject(view: View, objectView: Any): Boolean {
		// The key returned by instantiateItem is the page view itself, so a page matches only its
		// own key.
		return view == objectView
	}
}
