/*
 * Binds the recommendation shelf of the discover list: the header texts, a strip of personal tabs,
 * horizontal personal and popular carousels, two search entry points and a cropped header
 * background. `render` is the only public entry point, and it does nothing unless the model's view
 * type is `RECOMMENDATION_TYPE`. It stores the outer `DiscoverAdapterListener`, which the
 * child-adapter callbacks and click handlers read at click time, so `render` must run before any
 * click reaches the outer screen. When `alreadyRenderPersonal` is set, only the personal carousel
 * of the current tab is refreshed. Every recommendation bind ends by reloading the header
 * background.
 */
package com.vellelia.android.trueyou.ui.discover.recommendation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import com.facebook.shimmer.ShimmerFrameLayout
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.DiscoverShelfType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.domain.model.PersonalShelfModel
import com.vellelia.android.trueyou.domain.model.TabPersonalRecommend
import com.vellelia.android.trueyou.ui.discover.adapter.DiscoverAdapter
import com.vellelia.android.trueyou.ui.discover.adapter.PersonalRecommendAdapter
import com.vellelia.android.trueyou.ui.discover.adapter.PopularRecommendAdapter
import com.vellelia.android.trueyou.ui.discover.adapter.TabNamePersonalAdapter
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

import jp.wasabeef.glide.transformations.CropTransformation

class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Stays null until `render` runs; every forwarder uses a safe call, so clicks before the first
     * bind are dropped.
     */
    private var listener: DiscoverAdapter.DiscoverAdapterListener? = null
    /**
     * Intrinsic size of the header drawable, overwritten on each `scaleBGHeaderSize` call and
     * passed through `dip2px` before cropping.
     */
    private var bgDrawableWidth: Float = 0.0f
    private var bgDrawableHeight: Float = 0.0f
    var recommendationConstraintLayout: ConstraintLayout? = null
    var titleSearchRecommendationTextView: TextView? = null
    var searchImageView: ImageView? = null
    var bottomSearchViewRecommendationFrameLayout: ConstraintLayout? = null
    var placeSearchRecommendationTextView: TextView? = null
    var tabNamePersonalRecyclerView: RecyclerView? = null
    var personalRecyclerView: RecyclerView? = null
    var popularTextView: TextView? = null
    var popularRecyclerView: RecyclerView? = null
    var seeMoreTextView: TextView? = null
    var seeMoreLinearLayout: LinearLayout? = null
    var shimmerFrameLayout: ShimmerFrameLayout? = null
    var discoverHeaderImageView: ImageView? = null

    /**
     * Each carousel gets its own snap helper, since a helper is attached to one RecyclerView at a
     * time; calling `attachToRecyclerView` again with the same view on a later bind returns
     * without re-attaching.
     */
    private val snapHelperCenterPersonal = LinearSnapHelper()
    private val snapHelperCenterPopular = LinearSnapHelper()

    /**
     * Views are looked up once per holder; a missing id leaves its property null, and later safe
     * calls then skip that view.
     */
    init {
        recommendationConstraintLayout =
                itemView.findViewById(R.id.recommendationConstraintLayout)
        titleSearchRecommendationTextView =
                itemView.findViewById(R.id.titleSearchRecommendationTextView)
        searchImageView = itemView.findViewById(R.id.searchImageView)
        bottomSearchViewRecommendationFrameLayout =
                itemView.findViewById(R.id.bottomSearchViewRecommendationFrameLayout)
        placeSearchRecommendationTextView = itemView.findViewById(R.id.placeSearchRecommendationTextView)
        tabNamePersonalRecyclerView = itemView.findViewById(R.id.tabNamePersonalRecyclerView)
        personalRecyclerView = itemView.findViewById(R.id.personalRecyclerView)
        popularTextView = itemView.findViewById(R.id.popularTextView)
        popularRecyclerView = itemView.findViewById(R.id.popularRecyclerView)
        seeMoreTextView = itemView.findViewById(R.id.seeMoreTextView)
        seeMoreLinearLayout = itemView.findViewById(R.id.seeMoreLinearLayout)
        shimmerFrameLayout = itemView.findViewById(R.id.shimmerFrameLayout)
        discoverHeaderImageView = itemView.findViewById(R.id.discoverHeaderImage)
    }

    /**
     * Crops the top of the header drawable to its full width and a height that depends on which
     * sections are shown, then loads it into the header image. If the drawable cannot be resolved,
     * nothing is loaded.
     */
    private fun scaleBGHeaderSize(discoverShelfModel: DiscoverShelfModel) {
        ContextCompat.getDrawable(itemView.context, R.drawable.bg_recommend_shelf_top)?.let {
            bgDrawableHeight = it.intrinsicHeight.toFloat()
            bgDrawableWidth = it.intrinsicWidth.toFloat()
            // The header background is cropped shorter when fewer sections are shown
            val transform = if (discoverShelfModel.isShowAllRecommend) {
                // With personal hidden and popular shown, the height is divided by 1.6; for
                // example, a 360x400 drawable at density 2 gives a 720x500 px crop.
                if (!discoverShelfModel.isShowPersonalRecommend && discoverShelfModel.isShowPopularRecommend) {
                    CropTransformation(dip2px(bgDrawableWidth), dip2px(bgDrawableHeight / 1.6f), CropTransformation.CropType.TOP)
                } else if (!discoverShelfModel.isShowPersonalRecommend && !discoverShelfModel.isShowPopularRecommend) {
                    // With both sections hidden, 400 / 2.4 ≈ 166.67, then × 2 + 0.5 → 333 px tall.
                    CropTransformation(dip2px(bgDrawableWidth), dip2px(bgDrawableHeight / 2.4f), CropTransformation.CropType.TOP)
                } else {
                    // When the personal section is shown, the full height is kept, whether or not
                    // popular is shown.
                    CropTransformation(dip2px(bgDrawableWidth), dip2px(bgDrawableHeight / 1f), CropTransformation.CropType.TOP)
                }
            } else {
                // A hidden shelf gets the same short crop as the case where both sections are
                // hidden.
                CropTransformation(dip2px(bgDrawableWidth), dip2px(bgDrawableHeight / 2.4f), CropTransformation.CropType.TOP)
            }
            discoverHeaderImageView?.loadImage(R.drawable.bg_recommend_shelf_top, transform)
        }
    }

    /**
     * Forwards carousel item and favorite clicks to whichever outer listener the latest `render`
     * stored.
     */
    private val personalRecommendListener = object : PersonalRecommendAdapter.PersonalRecommendAdapterListener {
        override fun onFavoriteItemClick(dscShelf: DSCShelfModel) {
            listener?.onFavoriteContentClick(dscShelf)
        }

        override fun onItemClick(dscShelf: DSCShelfModel, position: Int) {
            listener?.onDSCContentClick(dscShelf, position)
        }

    }

    private val popularRecommendListener = object : PopularRecommendAdapter.PopularRecommendAdapterListener {
        override fun onFavoriteItemClick(dscShelf: DSCShelfModel) {
            listener?.onFavoriteContentClick(dscShelf)
        }

        override fun onItemClick(dscShelf: DSCShelfModel, position: Int) {
            listener?.onDSCContentClick(dscShelf, position)
        }

    }

    /**
     * Converts dp to pixels by rounding half up through `+0.5` and truncation. For example, 10 dp
     * at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    private fun dip2px(dpValue: Float): Int {
        val scale = itemView.context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * An empty list shows the shimmer and makes the list INVISIBLE, which keeps its space. A new
     * adapter is still installed, with the empty list.
     */
    private fun renderPersonalRecommendSection(personalShelf: PersonalShelfModel) {

        if (personalShelf.listDSCShelf.isEmpty()) {
            personalRecyclerView?.visibility = View.INVISIBLE
            shimmerFrameLayout?.visibility = View.VISIBLE
        } else {
            personalRecyclerView?.visibility = View.VISIBLE
            shimmerFrameLayout?.visibility = View.INVISIBLE
        }
        personalRecyclerView?.let {
            // A fresh adapter replaces the previous one on every call, so no item state carries
            // over between binds.
            val adapter = PersonalRecommendAdapter()
            adapter.mListDSCShelf = personalShelf.listDSCShelf
            adapter.setListener(personalRecommendListener)
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            snapHelperCenterPersonal.attachToRecyclerView(it)
            it.adapter = adapter
        }
    }

    /**
     * A non-empty list leaves visibility alone, because `render` sets VISIBLE first. An empty list
     * collapses both the title and the list with GONE.
     */
    private fun renderPopularRecommendSection(listDSCShelf: List<DSCShelfModel>) {
        if (listDSCShelf.isNotEmpty()) {
            popularRecyclerView?.let {
                val adapter = PopularRecommendAdapter()
                adapter.mListDSCShelf = listDSCShelf
                adapter.setListener(popularRecommendListener)
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                snapHelperCenterPopular.attachToRecyclerView(it)
                it.adapter = adapter
            }
        } else {
            popularTextView?.visibility = View.GONE
            popularRecyclerView?.visibility = View.GONE
        }
    }

    /**
     * A first item of type LOADER marks placeholder data: the shimmer is shown without installing
     * an adapter, so any earlier adapter stays attached under it. Empty lists and real data both
     * go to `renderPersonalRecommendSection`.
     */
    private fun checkPersonalRecommendSection(personalShelf: PersonalShelfModel) {
        if (personalShelf.listDSCShelf.isEmpty()) {
            renderPersonalRecommendSection(personalShelf)
        } else if (((personalShelf.listDSCShelf[0])).type == DSCShelfType.LOADER) {
            shimmerFrameLayout?.visibility = View.VISIBLE
            personalRecyclerView?.visibility = View.INVISIBLE
        } else {
            renderPersonalRecommendSection(personalShelf)

        }

    }

    /**
     * Rebuilds the tab strip and highlights the focused tab. The click handler captures this
     * adapter and RecyclerView, marks the clicked tab, scrolls to it and passes the tab's
     * `keywordSearch` to the outer listener.
     */
    private fun renderTabNamePersonalSection(listTabPersonalRecommend: List<TabPersonalRecommend>, positionFocus: Int) {
        tabNamePersonalRecyclerView?.let {
            val adapter = TabNamePersonalAdapter()
            adapter.mListTabPersonalRecommend = listTabPersonalRecommend
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
            adapter.setListener(object : TabNamePersonalAdapter.TabNamePersonalAdapterListener {
                override fun onClickTabNamePersonal(tabPersonalRecommend: TabPersonalRecommend, position: Int) {
                    adapter.setCurrentTabPersonal(position)
                    it.smoothScrollToPosition(position)
                    listener?.onTabPersonalRecommendClick(tabPersonalRecommend.keywordSearch)
                }

            })
            // Focus is applied only when the index exists; for example, with 3 tabs, a
            // `positionFocus` of 3 is skipped and no tab is highlighted or scrolled to.
            if (listTabPersonalRecommend.size > positionFocus) {
                adapter.setCurrentTabPersonal(positionFocus)
                it.smoothScrollToPosition(positionFocus)
            }
        }

    }

    /**
     * Binds the whole shelf from the model and keeps `listener` for later callbacks.
     */
    fun render(discoverShelfModel: DiscoverShelfModel, listener: DiscoverAdapter.DiscoverAdapterListener?) {
        run discover@ {
            // For any other view type, nothing is bound, including the header background.
            if (discoverShelfModel.viewType == DiscoverShelfType.RECOMMENDATION_TYPE) {
                this.listener = listener
                titleSearchRecommendationTextView?.text =
                        itemView.context.getString(R.string.txt_today_reccomendation)

                placeSearchRecommendationTextView?.text =
                        itemView.context.getString(R.string.txt_near_my_place)

                run searchLayout@ {
                    // On this path, only the current tab's personal carousel is refreshed; the
                    // tabs, the popular section, the container visibility and the click listeners
                    // keep whatever an earlier bind set. `positionTabPersonal` must be a valid
                    // index into `listPersonalShelfModel`, or `get` throws.
                    if (discoverShelfModel.alreadyRenderPersonal) {
                        checkPersonalRecommendSection(discoverShelfModel.listPersonalShelfModel[discoverShelfModel.positionTabPersonal])
                    } else {
                        if (discoverShelfModel.isShowAllRecommend) {
                            recommendationConstraintLayout?.visibility = View.VISIBLE
                            run personal@ {
                                // A hidden personal section also hides the shimmer, so no loading
                                // placeholder remains visible.
                                if (discoverShelfModel.isShowPersonalRecommend) {
                                    tabNamePersonalRecyclerView?.visibility = View.VISIBLE
                                    personalRecyclerView?.visibility = View.VISIBLE
                                    renderTabNamePersonalSection(discoverShelfModel.listTabPersonalRecommend, discoverShelfModel.positionTabPersonal)
                                    // This index must also be valid, exactly as on the refresh
                                    // path.
                                    checkPersonalRecommendSection(discoverShelfModel.listPersonalShelfModel[discoverShelfModel.positionTabPersonal])
                                } else {
                                    tabNamePersonalRecyclerView?.visibility = View.GONE
                                    personalRecyclerView?.visibility = View.GONE
                                    shimmerFrameLayout?.visibility = View.GONE
                                }
                            }
                            run popular@ {
                                // The popular section is made visible before rendering; an empty
                                // list then collapses it again.
                                if (discoverShelfModel.isShowPopularRecommend) {
                                    popularTextView?.visibility = View.VISIBLE
                                    popularRecyclerView?.visibility = View.VISIBLE
                                    renderPopularRecommendSection(discoverShelfModel.listPopular)
                                } else {
                                    popularTextView?.visibility = View.GONE
                                    popularRecyclerView?.visibility = View.GONE
                                }
                            }

                            seeMoreLinearLayout?.setOnOneTimeClickListener {
                            }

                        } else {
                            recommendationConstraintLayout?.visibility = View.GONE
                        }
                        // Both search listeners are set whether or not the recommendation
                        // container is shown, and they read the outer listener when clicked rather
                        // than when set.
                        searchImageView?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                this@RecommendViewHolder.listener?.onSearchClick()
                            }

                        })

                        bottomSearchViewRecommendationFrameLayout?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                this@RecommendViewHolder.listener?.onNearMeLocationClick()
                            }

                        })
                    }

                }
                // Runs on both the full bind and the refresh-only bind, so the crop always matches
                // the current show flags.
                scaleBGHeaderSize(discoverShelfModel)
            }
        }
    }
}
