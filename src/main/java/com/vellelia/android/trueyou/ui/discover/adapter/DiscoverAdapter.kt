/*
 * Renders the discover screen as a RecyclerView of mixed shelves. getItemViewType turns each
 * item's viewType into its ordinal. onCreateViewHolder inflates the layout for that ordinal, and
 * onBindViewHolder checks both the item class and the holder class before calling that holder's
 * render with the stored listener. addAll replaces the whole list.
 * replacePersonalRecommendationShelf overwrites only slot 0.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DiscoverShelfType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.DiscoverItem
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.domain.model.FoodArticleListModel
import com.vellelia.android.trueyou.domain.model.FoodArticleModel
import com.vellelia.android.trueyou.domain.model.ReviewBannerModel
import com.vellelia.android.trueyou.domain.model.ShopListModel
import com.vellelia.android.trueyou.domain.model.ShopModel
import com.vellelia.android.trueyou.ui.discover.article.PagerViewHolder
import com.vellelia.android.trueyou.ui.discover.banner.BannerViewHolder
import com.vellelia.android.trueyou.ui.discover.foodarticle.FoodArticleListViewHolder
import com.vellelia.android.trueyou.ui.discover.recommendation.RecommendViewHolder
import com.vellelia.android.trueyou.ui.discover.review.ReviewHolder
import com.vellelia.android.trueyou.ui.discover.shop.ShopListViewHolder

class DiscoverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * This list belongs to the adapter: addAll copies into it, and the caller's list is not kept.
	 */
	private val mListDiscoverShelf: MutableList<DiscoverItem> = mutableListOf()
	private var listener: DiscoverAdapterListener? = null

	/**
	 * These are the callbacks that holders and the nested pager adapters receive, including
	 * BannerAdapter, DiscoverPagerAdapter and FoodArticleAdapter.
	 */
	interface DiscoverAdapterListener {
		fun onSearchClick()
		fun onNearMeLocationClick()
		fun onTabPersonalRecommendClick(tabName: String)
		fun onFavoriteContentClick(dscShelf: DSCShelfModel)
		fun onDSCContentClick(dscShelf: DSCShelfModel, position: Int)
		fun onSeeMoreClick(discoverShelfModel: DiscoverShelfModel)
		fun onReviewClick(url: String)
		fun onShopClick(shopModel: ShopModel)
		fun onSeeMoreShopsClick()
		fun onFoodArticleClick(foodArticleModel: FoodArticleModel)
	}

	/**
	 * The list is cleared before it is filled, so an empty argument empties the screen.
	 * notifyDataSetChanged then rebinds every row without item animations.
	 */
	fun addAll(listDiscoverShelf: List<DiscoverItem>) {
		mListDiscoverShelf.clear()
		mListDiscoverShelf.addAll(listDiscoverShelf)
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return mListDiscoverShelf.size
	}

	/**
	 * Example: an item whose viewType is BANNER_TYPE reports BANNER_TYPE.ordinal, and
	 * onCreateViewHolder maps that number back to a BannerViewHolder. Both sides use ordinal, so
	 * they stay consistent even if the enum is reordered.
	 */
	override fun getItemViewType(position: Int) = mListDiscoverShelf[position].viewType.ordinal

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = mListDiscoverShelf[position]

		// If an item and a holder don't match any branch, the holder is left as it was inflated
		// and nothing is rendered.
		when {
			// One model class serves three holder types. Which render runs depends on the holder
			// that was created from the item's viewType.
			item is DiscoverShelfModel -> {
				when (holder) {
					is RecommendViewHolder -> {
						holder.render(item, listener)
					}
					is BannerViewHolder -> {
						holder.render(item, listener)
					}
					is PagerViewHolder -> {
						holder.render(item, listener)
					}
				}
			}
			item is ReviewBannerModel -> {
				when (holder) {
					is ReviewHolder -> {
						holder.render(item, listener)
					}
				}
			}
			item is ShopListModel -> {
				when (holder) {
					is ShopListViewHolder -> {
						holder.render(item, listener)
					}
				}
			}
			item is FoodArticleListModel -> {
				when (holder) {
					is FoodArticleListViewHolder -> {
						holder.render(item, listener)
					}
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return when (viewType) {
			DiscoverShelfType.RECOMMENDATION_TYPE.ordinal -> {
				val view = inflater.inflate(R.layout.item_discover_recommend_shelf, parent, false)
				RecommendViewHolder(view)
			}
			DiscoverShelfType.BANNER_TYPE.ordinal -> {
				val view = inflater.inflate(R.layout.item_discover_banner_shelf, parent, false)
				BannerViewHolder(view)
			}
			DiscoverShelfType.PAGER_TYPE.ordinal -> {
				val view = inflater.inflate(R.layout.item_discover_pager_shelf, parent, false)
				PagerViewHolder(view)
			}
			DiscoverShelfType.REVIEW_TYPE.ordinal -> {
				val view = inflater.inflate(R.layout.item_review, parent, false)
				ReviewHolder(view)
			}
			DiscoverShelfType.SHOP_LIST_TYPE.ordinal -> {
				val view = inflater.inflate(R.layout.item_shop_list, parent, false)
				ShopListViewHolder(view)
			}
			DiscoverShelfType.FOOD_ARTICLE_LIST_TYPE.ordinal -> {
				val view = inflater.inflate(R.layout.item_food_article_list, parent, false)
				FoodArticleListViewHolder(view)
			}
			else -> {
				val view = inflater.inflate(R.layout.item_discover_empty_shelf, parent, false)
				EmptyViewHolder(view)
			}
		}
	}

	/**
	 * Swaps in the shelf at index 0 only when the personal tab at position has DSC content. A
	 * position outside listPersonalShelfModel throws. An empty adapter ignores the call. The list
	 * redraws even when nothing was replaced.
	 */
	fun replacePersonalRecommendationShelf(discoverShelfModel: DiscoverShelfModel, position: Int) {
		if (mListDiscoverShelf.size > 0) {
			if (discoverShelfModel.listPersonalShelfModel[position].listDSCShelf.isNotEmpty()) {
				discoverShelfModel.alreadyRenderPersonal = true
				mListDiscoverShelf[0] = discoverShelfModel
			}
			notifyDataSetChanged()
		}
	}

	/**
	 * The field is only read during binding, so rows that are already bound get the new listener
	 * only on their next bind.
	 */
	fun setListener(listener: DiscoverAdapterListener) {
		this.listener = listener
	}
}
