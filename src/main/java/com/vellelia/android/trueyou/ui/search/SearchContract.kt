/*
 * Defines the two-way contract for a search screen: a view interface of show/hide, render,
 * navigation and analytics callbacks, and a presenter interface that takes user input and fetched
 * results. The presenter receives text changes, clicks and deal-type choices, and drives the view
 * through ViewInf by switching its states. The view forwards search, auto-suggest and recent-item
 * requests through methods such as searchKeywordMerchant, obSearchAutoSuggest and addRecent. Most
 * view operations come in opposite pairs, so each visible state has a matching call that reverses
 * it.
 */
package com.vellelia.android.trueyou.ui.search

import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.DealTypeModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.RecentDefaultModel
import com.vellelia.android.trueyou.domain.model.SearchKeywordMerchantModel
import com.vellelia.android.trueyou.domain.model.SearchListModel
import com.vellelia.android.trueyou.domain.model.SearchMerchantModel

interface SearchContract {
    interface ViewInf {
        fun hideSearchDefault()
        fun showSearchDefault()
        fun showSearchAutoSuggestView()
        fun hideSearchAutoSuggestView()
        fun showSearchCancel()
        fun hideSearchCancel()
        fun requestFocusSearch()
        fun hideSoftKeyboard()
        fun clearFocusSearch()
        fun clearTextFill()
        fun visibleCursorSearch()
        fun invisibleCursorSearch()
        fun setTextFill(recent: String)
        fun showLoading()
        fun hideLoading()
        fun expandAppBarLayout()
        fun clearRecentListItem()
        fun renderRecent()
        fun observeError()
        fun clearListMerchant()
        fun renderMerchantList(searchMerchantModelList: List<SearchKeywordMerchantModel>)
        fun showMerchantList()
        fun hideMerchantList()
        fun showDataNotFound()
        fun hideDataNotFound()
        fun renderSearchResultAutoSuggest(resultList: List<String>, keyword: String)
        fun goMerchantDetail(searchListModel: SearchListModel)
        fun goPreRedeemMerchant(searchListModel: SearchListModel)
        fun onOpenNearMyPlace()
        fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        /**
         * The page is passed as a String, matching SearchViewModel.searchKeywordMerchantList,
         * which forwards it unchanged to the search use case.
         */
        fun searchKeywordMerchant(keyword: String, page: String)
        fun obSearchAutoSuggest(keyword: String)
        fun addRecent(recent: String)
        fun tabDealTypeNoneActive()
        fun tabDealTypeActive()
        fun tabDealTypeSelected()
        fun tabDealTypeNoneSelected()
        fun enableSearchView()
        fun disableSearchView()
        fun showDealTypeFilter(dealList: List<DealTypeModel>)
        fun hideDealTypeFilter()
        fun showToast(message: String)
    }

    interface PresenterInf {
        /**
         * dealList carries the deal types that showDealTypeFilter can render, and mOpenFrom is a
         * plain String.
         */
        fun initial(dealList: List<DealTypeModel>, mOpenFrom: String)

        fun onSearchClicked(searchText: String)
        fun checkSearchCancel(text: String)
        fun checkTextInputForSearchAutoSuggest(text: String)
        fun checkSearchView(searchText: String)
        fun onCancelClicked()
        fun onMerchantItemClicked(searchListModel: SearchListModel)
        fun onRecentItemClick(recentDefaultModel: RecentDefaultModel)
        fun checkClickItemSearchResultAutoSuggest(text: String)
        /**
         * The parameter is nullable because SearchViewModel posts null to its keyword-search
         * result after a failed request, so implementations must handle that case.
         */
        fun checkSearchResultMerchant(searchMerchantModel: SearchMerchantModel?)
        fun checkSearchResultList(resultList: List<String>?)
        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)
        fun checkSendAnalyticsView()
        fun onSetDealTypeSelected(dealType: DealTypeModel, isCheck: Boolean?)
        fun onDealTypeClicked(isSelected: Boolean)
        /**
         * This is the only presenter method here that returns a decision to its caller instead of
         * driving the view.
         */
        fun checkViewTypeActive(isDealType: Boolean, autoSuggestActive: Boolean): Boolean
        fun setNoneSelectedDealTypeView()
        fun onEnableSearchView()
        fun onDisableSearchView()
    }
}
