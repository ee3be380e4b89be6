/*
 * Shows a two-column grid of privilege items for one shelf, merchant or category, with an optional
 * sub-category dropdown, pull-to-refresh, paged loading, an empty/error panel and analytics
 * events. onViewCreated runs initViews first, which builds both adapters and wires the listeners.
 * It then runs getStoredData, which reads the argument bundle and starts observing the view
 * model's LiveData streams. Those observers write into the adapters, so they depend on that order.
 * The view model's page counter decides whether a result replaces or extends the list, and the
 * fragment advances that counter after each non-empty result it displays.
 */
package com.vellelia.android.trueyou.ui.truepoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.common.TruePointType
import com.vellelia.android.trueyou.domain.model.CategoryModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.truepoint.adapter.CategoryAdapter
import com.vellelia.android.trueyou.ui.truepoint.adapter.CategoryItemListener
import com.vellelia.android.trueyou.ui.truepoint.adapter.SeeMoreAdapter
import com.vellelia.android.trueyou.ui.truepoint.adapter.SeeMoreItemListener
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.registerLoadMore
import com.vellelia.android.trueyou.utils.extension.RecyclerViewLoadMoreListener
import com.vellelia.android.trueyou.utils.extension.rotateDown
import com.vellelia.android.trueyou.utils.extension.rotateUp
import com.vellelia.android.trueyou.utils.extension.setDefaultSchemeColor
import com.vellelia.android.trueyou.utils.extension.setText
import com.vellelia.android.trueyou.utils.extension.slideDownShow
import com.vellelia.android.trueyou.utils.extension.slideUpHide
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout
import kotlinx.android.synthetic.main.fragment_truepoint_seemore.*

class TruePointSeeMoreFragment : BaseFragment(), SeeMoreItemListener, CategoryItemListener,
    RecyclerViewLoadMoreListener {


    // Keys of the argument bundle that getStoredData reads; a missing string key is read as an
    // empty string, and a missing filter flag as false.
    companion object {
        const val EXTRA_CATEGORY_ID = "extraCategoryId"
        const val EXTRA_SHELF_TYPE = "extraShelfType"
        const val EXTRA_TITLE_EN = "extraTitleEn"
        const val EXTRA_TITLE_TH = "extraTitleTh"
        const val EXTRA_IS_CATEGORY_FILTER = "extraIsCategoryFilter"
        const val EXTRA_OPEN_FROM = "extraOpenFrom"
        const val EXTRA_SHELF_ID = "extraShelfId"
        const val EXTRA_SHELF_NAME = "extraShelfName"

        fun newInstance(bundle: Bundle): TruePointSeeMoreFragment {
            val seeMoreFragment = TruePointSeeMoreFragment()
            seeMoreFragment.arguments = bundle
            return seeMoreFragment
        }
    }

    // Created lazily and scoped to this fragment through ViewModelProviders, so it outlives
    // configuration changes; the application component injects it on first access.
    private val viewModel: TruePointSeeMoreViewModel by lazy {
        ViewModelProviders.of(this).get(TruePointSeeMoreViewModel::class.java)
            .also { TrueyouApplication.component.inject(it) }
    }
    private var mAdapter: SeeMoreAdapter? = null
    private var mCategoryAdapter: CategoryAdapter? = null
    // Stays null when no arguments are present, in which case neither list nor filter is observed
    // and analytics send an empty content type.
    private var mShelfTruePointType: TruePointType? = null
    // An empty id makes getStoredData skip both the privilege and the category-filter observers.
    private var mCategoryId: String = ""
    private var mLanguage: LanguageType = LanguageType.DEFAULT
    // Flipped only by toggleShowCategoryList, right after it picks the collapse or expand
    // animation, so it tracks what is on screen.
    private var isCategoryListShowing = false
    // Copy of viewModel.isHasNextPage kept by an observer; onLoadMore checks it before asking for
    // another page.
    private var isHasNextPage: Boolean = false
    private var mOpenFrom = ""
    private var mShelfId = ""
    private var mShelfName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_truepoint_seemore, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Must follow initViews, because the observers started here call into mAdapter and
        // mCategoryAdapter, which initViews creates.
        getStoredData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Turns off the refresh layout so a swipe can no longer start a reload once the view is
        // being torn down.
        truePointSeeMorePullToRefreshLayout.isEnabled = false
    }

    override val TAG: String get() = TruePointSeeMoreFragment::class.java.canonicalName
            ?: "TruePointSeeMoreFragment"

    // Adapter callback: true shows the not-found panel without a retry button, false just hides
    // the panel.
    override fun onItemNotFound(isShow: Boolean) {
        if (isShow) showEmptyData(ErrorCodeType.NOT_FOUND.mValue)
        else hideLoadFailed()
    }

    override fun onItemSelected(item: ShelfModel) {
        navigateToPrivilegeDetail(item.id, item.isWeMall)
    }

    // A page is requested only while the server reports more pages and the load-more row is not
    // already visible, which blocks duplicate requests while one is running. With a null adapter
    // the comparison `null == false` is false, so nothing is requested.
    override fun onLoadMore() {
        if (isHasNextPage) {
            if (mAdapter?.isShowLoadMore == false) {
                viewModel.getMorePrivileges()
            }
        }
    }

    // Updates the dropdown label and toggles the list closed, since it is open when an entry is
    // tapped. Shelf and merchant lists are filtered locally by slug. Category lists are reloaded
    // from the view model, and a null or empty slug there reloads the full list.
    override fun onItemSelected(item: CategoryModel) {
        showSelectedCategory(item.categoryName.orEmpty())
        toggleShowCategoryList()
        when (viewModel.truePointType) {
            TruePointType.SHELF, TruePointType.MERCHANT -> mAdapter?.filter?.filter(item.slug.orEmpty())
            TruePointType.CATEGORY -> getSubCategoryPrivilegeList(item.slug)
            else -> {
            }
        }
    }

    // Example: a bundle with a known shelf type, category id "12" and the filter flag true starts
    // both observers. With the flag false, only the privilege list is observed and the filter bar
    // stays hidden.
    private fun getStoredData() {
        arguments?.let {
            mCategoryId = it.getString(EXTRA_CATEGORY_ID) ?: ""
            mShelfTruePointType =
                TruePointType.tranValueOf(it.getString(EXTRA_SHELF_TYPE) ?: "")
            val titleEn = it.getString(EXTRA_TITLE_EN) ?: ""
            val titleTh = it.getString(EXTRA_TITLE_TH) ?: ""
            val isCategoryFilter =
                it.getBoolean(TruePointSeeMoreFragment.EXTRA_IS_CATEGORY_FILTER, false)
            mOpenFrom = it.getString(EXTRA_OPEN_FROM) ?: ""
            mShelfId = it.getString(EXTRA_SHELF_ID) ?: ""
            mShelfName = it.getString(EXTRA_SHELF_NAME) ?: ""

            showTitle(titleEn, titleTh)
            mShelfTruePointType?.let { truePointType ->
                if (isCategoryFilter && mCategoryId.isNotEmpty() && mShelfTruePointType != null) observeCategoryFilter(mCategoryId, truePointType)
                if (mCategoryId.isNotEmpty() && mShelfTruePointType != null) observePrivilegeList(mCategoryId, truePointType)
            }
        }
    }

    private fun showTitle(titleEn: String, titleTh: String) {
        // Re-renders the title in the chosen language each time the language stream emits; a null
        // value falls back to DEFAULT.
        viewModel.getLanguage().observe(viewLifecycleOwner, Observer {
            mLanguage = it ?: LanguageType.DEFAULT
            titleSeeMoreTextView.setText(mLanguage.mValue, titleEn, titleTh)
        })
    }

    private fun initViews() {
        truepointSeeMoreBackImageButton.setOnClickListener { activity?.onBackPressed() }
        categoryFilterLayout.setOnClickListener { toggleShowCategoryList() }
        categoryRecyclerView.apply {
            setOnClickListener { toggleShowCategoryList() }
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            mCategoryAdapter = CategoryAdapter(this@TruePointSeeMoreFragment)
            adapter = mCategoryAdapter
        }
        setUpPrivilegeRecyclerView()
        // Refresh and retry both reload using the sub-category currently selected in the dropdown,
        // so an active filter survives a reload.
        truePointSeeMorePullToRefreshLayout.run {
            setDefaultSchemeColor()
            setOnRefreshListener {
                hideLoadFailed()
                getSubCategoryPrivilegeList(mCategoryAdapter?.getSelectedSubCategory())
            }
        }
        truepointSeeMoreTryAgainLayout.setListener(object :
            TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                hideLoadFailed()
                getSubCategoryPrivilegeList(mCategoryAdapter?.getSelectedSubCategory())
            }
        })
        // The filter bar starts hidden and appears only once observeCategoryFilter receives
        // sub-categories.
        hideFilter()
        hideLoadFailed()
    }

    private fun setUpPrivilegeRecyclerView() {
        with(seeMorePrivilegeRecyclerView) {
            setHasFixedSize(true)
            // Two spans per row: a shelf item takes one span, so two items sit side by side, and
            // the load-more progress row takes both spans, so it spans the full width.
            val mLayoutManager = GridLayoutManager(activity, 2).apply {
                this.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        var spanSize = -1
                        mAdapter?.apply {
                            val viewType = getItemViewType(position)
                            spanSize = when (viewType) {
                                SeeMoreAdapter.VIEW_TYPES.SHELF_ITEM.value -> 1
                                SeeMoreAdapter.VIEW_TYPES.LOAD_MORE_PROGRESS.value -> 2
                                else -> -1
                            }
                        }
                        return spanSize
                    }
                })
            }
            layoutManager = mLayoutManager
            mAdapter = SeeMoreAdapter(this@TruePointSeeMoreFragment)
            adapter = mAdapter
        }
    }

    private fun sendDataAnalyticsScreen() {
        activity?.let {
            viewModel.sendAnalyticsTrackScreen(it, "truepoint_seemore")
        }
    }

    // Analytics fields depend on the shelf type. CATEGORY sets only the content type. SHELF also
    // sets category to mCategoryId. MERCHANT additionally reports mCategoryId as the merchant id
    // and mShelfName as the merchant name.
    private fun sendDataAnalyticsView(status: String) {
        var shelfChannel = ""
        var primaryChannelId = ""
        var primaryChannelName = ""
        var shelfType = ""

        when (mShelfTruePointType) {
            TruePointType.CATEGORY -> {
                shelfType = DSCShelfType.PRIVILEGE.mValue

            }
            TruePointType.SHELF -> {
                shelfType = DSCShelfType.SHELF.mValue
                shelfChannel = mCategoryId
            }
            TruePointType.MERCHANT -> {
                shelfType = DSCShelfType.MERCHANT.mValue
                shelfChannel = mCategoryId
                primaryChannelId = mCategoryId
                primaryChannelName = mShelfName
            }
            else -> {}
        }

        val analyticsObject = ReadViewModel(
            contentType = shelfType.checkEmptyAnalytics(""),
            category = shelfChannel.checkEmptyAnalytics(""),
            merchantId = primaryChannelId.checkEmptyAnalytics(""),
            merchantName = primaryChannelName.checkEmptyAnalytics(""),
            status = status,
            referringUrl = mOpenFrom.checkEmptyAnalytics(""),
            shelfId = mShelfId.checkEmptyAnalytics(""),
            shelfName = mShelfName.checkEmptyAnalytics("")
        )
        // The screen event is sent together with every view event, so each load result or error
        // reports both.
        sendDataAnalyticsScreen()
        sendAnalyticsTrackEvent(firebaseAnalyticsEvent = "view",
            eventModel = analyticsObject.toBundle())

    }

    private fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        viewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    // The detail page opens only when the host activity is a BaseSSOV4Activity; otherwise a tap
    // does nothing. The shelf context and source are forwarded with the content id.
    private fun navigateToPrivilegeDetail(privilegeId: String, isWeMall: Boolean) {
        activity?.let {
            if (it is BaseSSOV4Activity) {
                val paramContentModel =
                    ParamContentModel(contentId = privilegeId,
                        isWeMall = isWeMall,
                        shelfId = mShelfId,
                        shelfName = mShelfName,
                        openFrom = "truepoint_seemore")
                CheckConditionOpen.open(
                    it,
                    OpenDestinationType.pageSinglePrivilege,
                    paramContentModel
                )
            }
        }
    }

    // The flag is flipped after the animation is chosen, so the first call expands the list and
    // the next one collapses it.
    private fun toggleShowCategoryList() {
        if (isCategoryListShowing) {
            animateCategoryCollapse()
        } else {
            animateCategoryExpand()
        }
        isCategoryListShowing = !isCategoryListShowing
    }

    private fun animateCategoryExpand() {
        categoryExpandImageView.rotateDown()
        categoryRecyclerView.slideDownShow()
    }

    private fun animateCategoryCollapse() {
        categoryExpandImageView.rotateUp()
        categoryRecyclerView.slideUpHide()
    }

    // Wires four streams: the item list, the loading state, the has-next-page flag and errors. A
    // non-null list reports status "200" and hides the panel. On page 1 it replaces the list, and
    // on later pages it appends. An empty result clears the list and shows not-found only on page
    // 1; an empty later page changes nothing. Example: page 1 returns 20 items, they replace the
    // list and the counter moves to 2, so the next result is appended.
    private fun observePrivilegeList(
        categoryIds: String,
        truePointType: TruePointType
    ) {
        viewModel.getPrivileges(categoryIds, truePointType)
            .observe(viewLifecycleOwner, {
                if (it != null) {
                    sendDataAnalyticsView("200")
                    hideLoadFailed()
                    if (it.isNotEmpty()) {
                        if (viewModel.page != 1) showMorePrivilegeList(it)
                        else showPrivilegeList(it)
                    } else if (viewModel.page == 1) {
                        clearPrivilegeList()
                        showEmptyData(ErrorCodeType.NOT_FOUND.mValue)
                    }
                }
            })
        viewModel.isShelvesLoading.observe(viewLifecycleOwner, {
            // the first page uses the pull-to-refresh indicator, later pages the load-more row
            if (viewModel.page == 1) {
                truePointSeeMorePullToRefreshLayout.setRefreshing(it ?: false)
            } else if (it != null) {
                if (it) mAdapter?.showLoadMoreView()
                else mAdapter?.hideLoadMoreView()
            }
        })

        viewModel.isHasNextPage.observe(viewLifecycleOwner, {
            isHasNextPage = it ?: false
        })
        // Any error empties the list. NOT_FOUND shows the message without a retry button, while
        // other codes offer retry. The error code is also sent as the analytics status.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                clearPrivilegeList()
                when (it.errorCode) {
                    ErrorCodeType.NOT_FOUND -> showEmptyData(it.errorCode.mValue)
                    else -> showLoadFailed(it.errorCode.mValue)
                }
                sendDataAnalyticsView(it.errorCode.mValue)
            }
        })
    }

    // Goes through showPrivilegeList with an empty list, which leaves the page counter unchanged.
    private fun clearPrivilegeList() {
        showPrivilegeList(arrayListOf())
    }

    // A null or empty id triggers a full reload. CATEGORY lists fetch the chosen sub-category from
    // the view model. Shelf and merchant lists instead stop the refresh spinner and re-apply the
    // local adapter filter, since their data is already loaded.
    private fun getSubCategoryPrivilegeList(subCategoryId: String?) {
        if (subCategoryId.isNullOrEmpty()) {
            viewModel.getPrivileges()
        } else if (viewModel.truePointType == TruePointType.CATEGORY) viewModel.getSubCategoryPrivileges(subCategoryId)
        else {
            hideLoading()
            mAdapter?.filter?.filter(mCategoryAdapter?.getSelectedSubCategory() ?: "")
        }
    }


    // Non-null sub-category data both reveals the filter bar and fills the dropdown.
    private fun observeCategoryFilter(categoryIds: String, truePointType: TruePointType) {
        viewModel.getPrivilegeSubCategory(categoryIds, truePointType)
            .observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    showFilter()
                    showSubCategoryList(it)
                }
            })
    }

    // Same panel as showLoadFailed; it differs only in the not-found message and in hiding the
    // retry button.
    private fun showEmptyData(errorCode: String) {
        truepointSeeMoreTryAgainLayout.apply {
            this@TruePointSeeMoreFragment.tryAgainLayout.setBackgroundResource(android.R.color.transparent)
            setTryAgainMessage(getString(R.string.truepoint_privilege_not_found))
            setTryAgainCode(errorCode)
            isShowTryAgainButton(false)
            visibility = View.VISIBLE
        }
    }

    // Used for every error code other than NOT_FOUND; the retry button calls
    // getSubCategoryPrivilegeList again.
    private fun showLoadFailed(errorCode: String) {
        truepointSeeMoreTryAgainLayout.apply {
            this@TruePointSeeMoreFragment.tryAgainLayout.setBackgroundResource(android.R.color.transparent)
            setTryAgainMessage(getString(R.string.truepoint_shelf_try_again_message))
            setTryAgainCode(errorCode)
            isShowTryAgainButton(true)
            visibility = View.VISIBLE
        }
    }

    private fun hideLoadFailed() {
        truepointSeeMoreTryAgainLayout.visibility = View.GONE
    }

    private fun hideFilter() {
        categoryFilterLayout.visibility = View.GONE
        appbarDividerView.visibility = View.GONE
    }

    // Needed on the local-filter path, where no view model load runs that would clear the refresh
    // indicator.
    private fun hideLoading() {
        truePointSeeMorePullToRefreshLayout.setRefreshing(false)
    }

    private fun showFilter() {
        categoryFilterLayout.visibility = View.VISIBLE
        appbarDividerView.visibility = View.VISIBLE
    }

    // The given list becomes the adapter's backing list, which showMorePrivilegeList later appends
    // to, so it has to be mutable at runtime for the cast to succeed.
    private fun showPrivilegeList(items: List<ShelfModel>) {
        seeMorePrivilegeRecyclerView.registerLoadMore(this@TruePointSeeMoreFragment)
        mAdapter?.itemShelves = items as MutableList<ShelfModel>
        // The page advances only on a non-empty list, so an empty first page leaves the counter at
        // 1, which the observers' page-1 checks rely on.
        if (items.isNotEmpty()) viewModel.nextPage()
    }

    // Example: 20 items shown and 10 arrive, so items are added and positions 20 to 29 are
    // announced as inserted, then the page counter advances.
    private fun showMorePrivilegeList(items: List<ShelfModel>) {
        if (mAdapter != null) {
            val oldItemSize = mAdapter?.itemShelves?.size ?: 0
            mAdapter?.itemShelves?.addAll(items)
            mAdapter?.notifyItemRangeInserted(oldItemSize, items.size)
            if (items.isNotEmpty()) viewModel.nextPage()
        }
    }

    // Prepends a synthetic "All" entry and resets the label to it, so three sub-categories give
    // four dropdown entries.
    private fun showSubCategoryList(items: List<CategoryModel>) {
        val all = CategoryModel().apply {
            categoryName = getString(R.string.truepoint_seemore_category_all)
        }
        showSelectedCategory(all.categoryName.orEmpty())
        mCategoryAdapter?.categories = items.toMutableList().apply { add(0, all) }
    }

    private fun showSelectedCategory(categoryName: String) {
        categoryNameTextView.setText(categoryName)
    }

    // Answers true to the base class's needFinishPage query for every instance.
    override fun needFinishPage(): Boolean {
        return true
    }
}
