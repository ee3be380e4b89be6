/*
 * Defines the two-way contract for the discover screen. ViewInf is what a presenter drives to show
 * or hide loading states, render shelves, send analytics and navigate, and PresenterInf is what
 * the view calls with loaded data, errors, location and user clicks. In DiscoverPresenter, data
 * enters through the presenter's check and click methods and leaves as render, analytics or
 * navigation calls back on the view.
 */
package com.vellelia.android.trueyou.ui.discover

import android.location.Location
import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.DiscoverItem
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.FoodArticleModel
import com.vellelia.android.trueyou.domain.model.PersonalShelfModel
import com.vellelia.android.trueyou.domain.model.ShopModel

interface DiscoverContract {

    /**
     * Implemented by the screen. DiscoverPresenter.initial() calls startTraceLoading, showLoading,
     * observeLoading, observeError, showDiscoverLoadingView and obLastLocation in that order to
     * begin a load.
     */
    interface ViewInf {

        fun sendAnalyticTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle)

        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)

        fun observeLoading()

        fun obLastLocation()

        fun observeError()

        fun observeDiscoverList(location: Location)

        fun observePopularKeywordDiscoverList(keyword: String)

        fun showLoading()

        fun hideLoading()

        fun gotoWebView(url: String)

        fun showToast(message: String)

        fun observeAddFavorite(favoriteModel: FavoriteModel)

        fun observeDeleteFavorite(favoriteModel: FavoriteModel)

        fun renderDiscoverListView(discoverList: List<DiscoverItem>)

        /**
         * The presenter passes the whole recommendation shelf after replacing its entry at
         * position, together with that tab's name, so only that one tab entry has changed.
         */
        fun renderDiscoverViewItemChange(discoverShelfModel: DiscoverShelfModel, position: Int, tabName: String)

        fun showDiscoverLoadingView()

        fun hideDiscoverLoadingView()

        fun showViewTryAgain()

        fun hideViewTryAgain()

        fun goToInternalBrowser(title: String, internalBrowser: String, internalLinks: List<String>)

        fun goToExternalBrowser(externalBrowser: String)

        fun gotoMerchantDetail(dscShelf: DSCShelfModel)

        fun gotoPrivilegeDetail(dscShelf: DSCShelfModel)

        fun gotoArticleDetail(dscShelf: DSCShelfModel)

        fun gotoThematicDetail(dscShelf: DSCShelfModel)

        fun gotoMerchantDetail(shopModel: ShopModel)

        fun setIsLanguageChanged(isLanguageChanged: Boolean)

        fun gotoSeeMore(shelfId: String, shelfName: String)

        fun startTraceLoading()

        fun stopTraceLoading()

        fun openSearchPage()

        fun openNearMePage()
    }

    /**
     * Called by the view: initial and needRefresh start or repeat a load, the check methods
     * deliver results, and the on...Clicked methods report user actions.
     */
    interface PresenterInf {

        fun initial()

        fun needRefresh()

        fun checkDataDiscover(discoverList: List<DiscoverItem>?)

        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)

        fun initialAnalyticsLastLocation(location: Location?)

        /**
         * discoverShelf is the recommendation shelf to update, and personalShelfModel is the tab
         * whose content is being shown or loaded.
         */
        fun loadShimmer(discoverShelf: DiscoverShelfModel, personalShelfModel: PersonalShelfModel)

        fun checkPersonalRecommendationData(personalShelfModel: PersonalShelfModel)

        fun checkSendAnalyticsView(openFrom: String)

        fun setIsLanguageChanged(isLanguageChanged: Boolean)

        fun onDSCContentClicked(dscShelf: DSCShelfModel, position: Int)

        fun onFavoriteContentClicked(dscShelf: DSCShelfModel)

        fun onShopClicked(shopModel: ShopModel)

        fun onTabPersonalRecommendClicked(tabName: String)

        fun onSeeMoreShopsClicked()

        fun onSeeMoreClicked(discoverShelf: DiscoverShelfModel)

        fun onFoodArticleClicked(foodArticleModel: FoodArticleModel)

        fun onReviewClicked(url: String)

        fun onNearMeLocationClicked()

        fun onSearchClicked()
    }
}
