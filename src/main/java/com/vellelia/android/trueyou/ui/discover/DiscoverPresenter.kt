/*
 * Drives the discover screen by turning view callbacks into render, analytics and navigation calls
 * on the held view. initial() opens the observers and asks for the last location,
 * initialAnalyticsLastLocation then requests the discover list, and checkDataDiscover caches any
 * non-null result in mDiscoverList. The personal-recommendation handlers search that cached list
 * for the recommendation shelf. They replace one of its listPersonalShelfModel entries and set
 * positionTabPersonal before asking the view to redraw that tab. Click handlers first log a
 * Firebase analytics bundle and then choose where to navigate.
 */
package com.vellelia.android.trueyou.ui.discover

import android.location.Location

import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.DiscoverShelfType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.DiscoverItem
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FoodArticleModel
import com.vellelia.android.trueyou.domain.model.PersonalShelfModel
import com.vellelia.android.trueyou.domain.model.ShopModel
import com.vellelia.android.trueyou.firebase.analytics.ClickProductModel
import com.vellelia.android.trueyou.firebase.analytics.MoreDealModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.extension.applyToFavoriteModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.getMainCategory
import com.vellelia.android.trueyou.utils.extension.getSubCategory

class DiscoverPresenter constructor(view: DiscoverContract.ViewInf) : DiscoverContract.PresenterInf {


    /**
     * Public and mutable, so assigning another view redirects every later presenter call to it.
     */
    var view: DiscoverContract.ViewInf = view
    /**
     * When true, the next checkSendAnalyticsView call skips its view event.
     */
    private var isLanguageChanged: Boolean = false
    /**
     * Stays null until the first non-null list arrives. The tab handlers treat null (show
     * try-again) differently from empty (do nothing).
     */
    private var mDiscoverList: List<DiscoverItem>? = null

    override fun initial(){
        view.apply {
            startTraceLoading()
            showLoading()
            observeLoading()
            observeError()
            showDiscoverLoadingView()
            obLastLocation()
        }
    }

    override fun needRefresh() {
        view.obLastLocation()
    }

    /**
     * A language change suppresses exactly one view event. The flag is cleared either way, so the
     * following call logs again.
     */
    override fun checkSendAnalyticsView(openFrom: String) {
        if (!isLanguageChanged) {
            sendDataAnalyticsView("200",openFrom)
        }
        isLanguageChanged = false
    }

    /**
     * A null list is ignored, leaving the loading view and the trace running and keeping the
     * previous cached list.
     */
    override fun checkDataDiscover(discoverList: List<DiscoverItem>?) {
        discoverList?.let {
            mDiscoverList = it
            view.hideDiscoverLoadingView()
            view.renderDiscoverListView(it)
            view.stopTraceLoading()
        }
    }

    /**
     * Only the performance trace is stopped here; the loading and try-again views are left as they
     * are.
     */
    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        view.stopTraceLoading()
    }

    override fun initialAnalyticsLastLocation(location: Location?) {
        // A null location is replaced by a blank Location, so the discover list is still
        // requested.
        val accuracy = location ?: Location("")
        view.observeDiscoverList(accuracy)
    }

    /**
     * An empty tab is swapped for a one-item loader placeholder list that keeps the tab name and
     * alreadyRender flag. A tab that already has items is used unchanged.
     */
    override fun loadShimmer(discoverShelf: DiscoverShelfModel, personalShelfModel: PersonalShelfModel) {
        val shelfModel = if (personalShelfModel.listDSCShelf.isEmpty()) {
            val list = listLoadDataDefault()
            PersonalShelfModel(list, personalShelfModel.tabName,personalShelfModel.alreadyRender)
        } else {
            personalShelfModel
        }

        discoverShelf.apply {
            // Unlike the other tab handlers, this loop does not stop at the first match. Every
            // entry with the same tabName is replaced by a fresh PersonalShelfModel and redrawn.
            listPersonalShelfModel.forEachIndexed { index, personalShelfModel ->
                if (shelfModel.tabName == personalShelfModel.tabName) {
                    positionTabPersonal = index
                    listPersonalShelfModel[index] = PersonalShelfModel(shelfModel.listDSCShelf, shelfModel.tabName,shelfModel.alreadyRender)
                    view.renderDiscoverViewItemChange(discoverShelf, index,shelfModel.tabName)
                }
            }
        }
    }

    override fun checkPersonalRecommendationData(personalShelfModel: PersonalShelfModel) {
        // A null cache shows try-again, while an empty cache or a list with no recommendation
        // shelf does nothing.
        if (mDiscoverList != null) {
            if (mDiscoverList!!.isNotEmpty()) {
                view.hideViewTryAgain()
                checkDiscoverShelfModelRecommendationType(mDiscoverList!!)?.apply {
                    listPersonalShelfModel.forEachIndexed { index, personal ->
                        if (personalShelfModel.tabName == personal.tabName) {
                            positionTabPersonal = index
                            listPersonalShelfModel[index] = PersonalShelfModel(personalShelfModel.listDSCShelf,
                                    personalShelfModel.tabName,personalShelfModel.alreadyRender)
                            view.renderDiscoverViewItemChange(this, index,personalShelfModel.tabName)
                            // Returns from the whole method, so only the first matching tab is
                            // updated.
                            return
                        }
                    }
                }
            }
        } else {
            view.showViewTryAgain()
        }
    }

    /**
     * Returns the first DiscoverShelfModel whose viewType is RECOMMENDATION_TYPE, or null if there
     * is none.
     */
    private fun checkDiscoverShelfModelRecommendationType(discoverList: List<DiscoverItem>): DiscoverShelfModel? {
        discoverList.forEach {
            if (it is DiscoverShelfModel && it.viewType == DiscoverShelfType.RECOMMENDATION_TYPE) {
                return it
            }
        }
        return null
    }

    // A single loader placeholder shown while a tab's content is being fetched
    private fun listLoadDataDefault(): List<DSCShelfModel> {
        return mutableListOf<DSCShelfModel>().apply {
            add(DSCShelfModel(type = DSCShelfType.LOADER))
        }
    }

    private fun sendDataAnalyticsClickProduct(dscShelf: DSCShelfModel, position: Int) {
        var privilegeName = ""
        var merchantId = ""
        var merchantName = ""

        // Merchant items fill the chant fields and leave privilegeName empty; every other type,
        // including a null type, fills only privilegeName.
        when (dscShelf.type) {
            DSCShelfType.MERCHANT -> {
                merchantId = dscShelf.id
                merchantName = dscShelf.titleName
            }
            else -> {
                privilegeName = dscShelf.titleName
            }
        }

        // Each field goes through checkEmptyAnalytics, and dealType is lowercased first.
        // productIndex is 1-based: a position of 0 is sent as "1".
        val eventClickModel = ClickProductModel(
                privilegeName = privilegeName.checkEmptyAnalytics(""),
                merchantName = merchantName.checkEmptyAnalytics(""),
                merchantId = merchantId.checkEmptyAnalytics(""),
                cmsId = dscShelf.id,
                shelfId = dscShelf.shelfId.checkEmptyAnalytics(""),
                shelfName = dscShelf.shelfName.checkEmptyAnalytics(""),
                contentType = dscShelf.type?.mValue.checkEmptyAnalytics(""),
                dealType = dscShelf.campaignType?.mValue?.toLowerCase().checkEmptyAnalytics(""),
                recommendationSchemaId = dscShelf.recommendationSchemaId.checkEmptyAnalytics(""),
                recommendationCategory = dscShelf.recommendationCategory.checkEmptyAnalytics(""),
                category = dscShelf.category.getMainCategory().checkEmptyAnalytics(""),
                subCategory = dscShelf.category.getSubCategory().checkEmptyAnalytics(""),
                status = "200",
                productIndex = (position + 1).toString())

        // The screen name is set before each event, here and in the other analytics helpers.
        view.sendAnalyticsTrackScreen("discovery")
        view.sendAnalyticTrackEvent("click_product", eventClickModel.toBundle())
    }

    private fun sendDataAnalyticsView(status: String,openFrom:String) {
        val eventViewModel = ReadViewModel(
                status = status,
                referringUrl = openFrom)

        view.sendAnalyticsTrackScreen("discovery")
        view.sendAnalyticTrackEvent("view", eventViewModel.toBundle())
    }

    private fun sendDataAnalyticsMoreDeal(shelfId: String, shelfName: String) {
        val moreDealModel = MoreDealModel(
            shelfId = shelfId,
            shelfName = shelfName)

        view.sendAnalyticsTrackScreen("discovery")
        view.sendAnalyticTrackEvent("more_deal", moreDealModel.toBundle())
    }

    /**
     * Analytics are always sent first. The checks then run in priority order and only the first
     * true branch navigates. For example, an item with both internal and external browser values
     * opens the internal browser, and an item matching no branch goes nowhere.
     */
    override fun onDSCContentClicked(dscShelf: DSCShelfModel,position: Int) {
        sendDataAnalyticsClickProduct(dscShelf,position)
        when {
            dscShelf.internalBrowser.isNotEmpty() -> view.goToInternalBrowser(dscShelf.titleName,dscShelf.internalBrowser, dscShelf.internalHost)
            dscShelf.externalBrowser.isNotEmpty() -> view.goToExternalBrowser(dscShelf.externalBrowser)
            // A merchant with an empty id falls through to the later type checks, none of which
            // match MERCHANT.
            dscShelf.type == DSCShelfType.MERCHANT && dscShelf.id.isNotEmpty() -> view.gotoMerchantDetail(dscShelf)
            dscShelf.type == DSCShelfType.PRIVILEGE -> view.gotoPrivilegeDetail(dscShelf)
            dscShelf.type == DSCShelfType.ARTICLE -> view.gotoArticleDetail(dscShelf)
            dscShelf.type == DSCShelfType.THEMATIC -> view.gotoThematicDetail(dscShelf)
        }
    }

    /**
     * isFavorite true requests an add and false requests a delete, and the same flag is passed
     * into the FavoriteModel.
     */
    override fun onFavoriteContentClicked(dscShelf: DSCShelfModel) {
        when {
            dscShelf.isFavorite -> view.observeAddFavorite(dscShelf.applyToFavoriteModel(dscShelf.isFavorite))
            else -> view.observeDeleteFavorite(dscShelf.applyToFavoriteModel(dscShelf.isFavorite))
        }
    }

    override fun onShopClicked(shopModel: ShopModel) {
        view.gotoMerchantDetail(shopModel)
    }


    override fun onTabPersonalRecommendClicked(tabName: String) {
        if (mDiscoverList != null) {
            if (mDiscoverList!!.isNotEmpty()) {
                view.hideViewTryAgain()
                checkDiscoverShelfModelRecommendationType(mDiscoverList!!)?.apply {
                    listPersonalShelfModel.forEachIndexed { index, personalShelfModel ->
                        if (tabName == personalShelfModel.tabName) {
                            positionTabPersonal = index
                            // A tab that has rendered before is redrawn from its stored content.
                            // Otherwise the loader placeholder is shown and content is requested
                            // by the tab name.
                            when (personalShelfModel.alreadyRender) {
                                true -> {
                                    view.renderDiscoverViewItemChange(this, index,tabName)
                                    view.hideLoading()
                                }
                                else -> {
                                    // Passes the tab's current model, so an empty tab gets the
                                    // loader placeholder from loadShimmer.
                                    loadShimmer(this, personalShelfModel)
                                    // The deal tab does not request keyword content
                                    if (tabName != "\u0e14\u0e35\u0e25"){
                                        view.observePopularKeywordDiscoverList(tabName)
                                    }
                                }
                            }
                            return
                        }
                    }
                }
            }
        } else {
            view.showViewTryAgain()
        }
    }

    override fun onSeeMoreShopsClicked() {
        view.gotoWebView("https://www.reviews.example/reviewme/page/categoryshop")
    }

    /**
     * Navigation happens before the more_deal event. Both use the shelf's id and title.
     */
    override fun onSeeMoreClicked(discoverShelf: DiscoverShelfModel) {
        view.gotoSeeMore(discoverShelf.id,discoverShelf.title)
        sendDataAnalyticsMoreDeal(discoverShelf.id,discoverShelf.title)
    }

    override fun onFoodArticleClicked(foodArticleModel: FoodArticleModel) {
        view.gotoWebView(foodArticleModel.url)
    }

    override fun onReviewClicked(url: String) {
        view.gotoWebView(url)
    }

    override fun onNearMeLocationClicked() {
        view.openNearMePage()
    }

    override fun onSearchClicked() {
        view.openSearchPage()
    }

    /**
     * Set from the view and consumed and cleared by the next checkSendAnalyticsView call.
     */
    override fun setIsLanguageChanged(isLanguageChanged: Boolean) {
        this.isLanguageChanged = isLanguageChanged
    }
}
