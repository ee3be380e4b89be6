/*
 * Drives the search screen by turning text input, taps and deal-type filter choices into calls on
 * SearchContract.ViewInf, which both draws the screen and fetches data. A search starts in
 * onSearchClicked, which asks the view for merchants. The view returns the reply through
 * checkSearchResultMerchant, which keeps the raw reply, filters it against the selected deal types
 * on an Rx stream, and then renders either the merchant list or a not-found panel. Deal-type
 * selection is held in the mutable selected flags of the DealTypeModel objects in dealList, which
 * stays empty, and so filters nothing, until initial supplies it. Auto-suggest runs on a parallel
 * path through checkTextInputForSearchAutoSuggest and checkSearchResultList, and analytics are
 * sent as the screen changes.
 */
package com.vellelia.android.trueyou.ui.search

import android.annotation.SuppressLint

import com.vellelia.android.trueyou.common.CardType
import com.vellelia.android.trueyou.common.RecentType
import com.vellelia.android.trueyou.common.SearchCardType
import com.vellelia.android.trueyou.domain.model.DealTypeModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.RecentDefaultModel
import com.vellelia.android.trueyou.domain.model.SearchKeywordMerchantModel
import com.vellelia.android.trueyou.domain.model.SearchKeywordPrivilegeModel
import com.vellelia.android.trueyou.domain.model.SearchListModel
import com.vellelia.android.trueyou.domain.model.SearchMerchantModel
import com.vellelia.android.trueyou.domain.model.SearchTypeModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewSearchModel
import com.vellelia.android.trueyou.firebase.analytics.RecentSearchEventModel
import com.vellelia.android.trueyou.utils.UserCardUtils
import com.vellelia.android.trueyou.utils.extension.getDealTypesActive

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchPresenter(var view: SearchContract.ViewInf) : SearchContract.PresenterInf {

  companion object {

    /**
     * Sent as searchByCategory in every search analytics event.
     */
    private const val DEFAULT_CATEGORY = "trueyoumerchant"
  }

  /**
   * Minimum length of the search text before a merchant search is sent or the search view is
   * enabled.
   */
  private val NUMBER_START_SEARCH = 2
  /**
   * Minimum length of the trimmed text before suggestions are requested and the cancel button is
   * shown.
   */
  private val NUMBER_START_SEARCH_AUTO_SUGGEST = 1
  /**
   * Holds the same DealTypeModel objects passed to initial, so changing their selected flags here
   * also changes them for the caller.
   */
  private var dealList = listOf<DealTypeModel>()
  private var mKeywordAutoSuggest: String = ""
  /**
   * Passed as the page argument of every merchant search; the code shown only assigns it here.
   */
  private var mNextPage = ""
  override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {

  }

  /**
   * The unfiltered merchant reply; it is reset to null when the text is cleared or the search is
   * cancelled, and deal-type changes refilter from it.
   */
  private var mSearchKeywordModel: SearchMerchantModel? = null
  /**
   * The merchant list after deal-type filtering, and the list that is rendered; initial checks it
   * to tell whether results already exist.
   */
  private var mMerchantList: List<SearchKeywordMerchantModel>? = null
  /**
   * Makes the search_home view event fire at most once per presenter instance.
   */
  private var isSendAnalyticsView = false
  private var openFrom = ""
  private var keyWordSearch = ""

  /**
   * Copies the filtered list into a new list before rendering, then sends either a search_result
   * or a search_result_not_found event; a null or empty list counts as not found.
   */
  private fun checkDataForRenderSearchResult() {
    val merchantList = mutableListOf<SearchKeywordMerchantModel>()
    if (mMerchantList != null && !mMerchantList.isNullOrEmpty()) {
      mMerchantList?.forEach { item ->
        merchantList.add(item)
      }
      showResultSearchMerchantView()
      view.clearListMerchant()
      view.renderMerchantList(merchantList)
      view.expandAppBarLayout()
      sendDataAnalyticsViewSearch("search_result")
    } else {
      showNotFoundDataView()
      sendDataAnalyticsViewSearch("search_result_not_found")
    }
  }

  @SuppressLint("CheckResult")
  private fun checkDealTypeViewActive() {

    // fromIterable reads the list held in dealList at the time of the call, and the subscriber
    // runs later on the main thread, so the tab state is updated after this method returns.
    Observable.fromIterable(dealList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter { it.selected }
        .toList()
        .subscribe({ listDealType ->

          if (listDealType.isNotEmpty()) {
            view.tabDealTypeActive()
          } else {
            view.tabDealTypeNoneActive()
          }

        }, {
        })
  }

  /**
   * Keeps a privilege when at least one selected deal type matches its card type; a combined type
   * matches any of its colours. For example, BLUE_GREEN is kept if a GREEN deal type is selected,
   * even when BLUE is not.
   */
  private fun filterAddPrivilege(merchantModel: SearchKeywordMerchantModel,
      selectedDealTypeList: List<DealTypeModel>): List<SearchKeywordPrivilegeModel> {
    val privilegeList = mutableListOf<SearchKeywordPrivilegeModel>()
    for (privilege in merchantModel.searchPrivilegeModelList) {
      val type = privilege.searchPrivilegeCardType
      // Without a card type the privilege can never match and is dropped.
      val cardType = if (type != null) {
        UserCardUtils.getCardType(SearchTypeModel(privilege.searchPrivilegeCampaignType,
            type))
      } else {
        null
      }
      val filterResult = selectedDealTypeList.find {
        if (cardType != null) {
          return@find when (cardType) {
            SearchCardType.BLACK -> it.cardType == CardType.BLACK
            SearchCardType.RED -> it.cardType == CardType.RED
            SearchCardType.BLUE -> it.cardType == CardType.BLUE
            SearchCardType.GREEN -> it.cardType == CardType.GREEN
            SearchCardType.WHITE -> it.cardType == CardType.WHITE
            SearchCardType.BLACK_RED -> it.cardType == CardType.BLACK
                                        || it.cardType == CardType.RED
            SearchCardType.RED_BLUE -> it.cardType == CardType.RED
                                       || it.cardType == CardType.BLUE
            SearchCardType.BLUE_GREEN -> it.cardType ==
                                         CardType.BLUE || it.cardType == CardType.GREEN
            SearchCardType.BLACK_RED_BLUE -> it.cardType == CardType.BLACK
                                             || it.cardType == CardType.RED
                                             || it.cardType == CardType.BLUE
            SearchCardType.RED_BLUE_GREEN -> it.cardType == CardType.RED
                                             || it.cardType == CardType.BLUE
                                             || it.cardType == CardType.GREEN
            SearchCardType.BLUE_GREEN_WHITE -> it.cardType == CardType.BLUE
                                               || it.cardType == CardType.GREEN
                                               || it.cardType == CardType.WHITE
            SearchCardType.BLACK_RED_BLUE_GREEN -> it.cardType == CardType.BLACK
                                                   || it.cardType == CardType.RED
                                                   || it.cardType == CardType.BLUE
                                                   || it.cardType == CardType.GREEN
            SearchCardType.RED_BLUE_GREEN_WHITE -> it.cardType == CardType.RED
                                                   || it.cardType == CardType.BLUE
                                                   || it.cardType == CardType.GREEN
                                                   || it.cardType == CardType.WHITE
            SearchCardType.NO_CARD -> it.cardType == CardType.NO_CARD
            SearchCardType.OTHER -> it.cardType == CardType.OTHER
          }
        } else {
          return@find false
        }
      }
      if (filterResult != null) {
        privilegeList.add(privilege)
      }
    }
    return privilegeList
  }

  /**
   * Filters only on a partial selection. The selected list is built from dealList, so equal sizes
   * mean everything is selected and an empty list means nothing is; both cases return the input
   * unchanged. For example, with 5 deal types and 2 selected, each merchant is rebuilt with just
   * its matching privileges.
   */
  private fun filterDataByCardType(
      searchKeywordMerchantList: List<SearchKeywordMerchantModel>,
      selectedDealTypeList: List<DealTypeModel>): List<SearchKeywordMerchantModel> {

    var merchantList = searchKeywordMerchantList
    if (selectedDealTypeList.size != dealList.size) {
      if (selectedDealTypeList.isNotEmpty()) {
        merchantList = mutableListOf()
        for (merchantModel in searchKeywordMerchantList) {
          var merchant: SearchKeywordMerchantModel? = null
          val privilegeList = filterAddPrivilege(merchantModel, selectedDealTypeList)
          if (privilegeList.isNotEmpty()) {
            // Builds a copy that carries only the matching privileges; merchants with no matching
            // privileges are left out.
            merchant = SearchKeywordMerchantModel(
                searchMerchantId = merchantModel.searchMerchantId,
                searchImageInfo = merchantModel.searchImageInfo,
                searchTitle = merchantModel.searchTitle,
                searchIsPointAndPay = merchantModel.searchIsPointAndPay,
                searchPrivilegeModelList = privilegeList)
          }
          if (merchant != null) {
            merchantList.add(merchant)
          }
        }
      }
    }
    return merchantList
  }

  @SuppressLint("CheckResult")
  private fun observeFilterDataCardType() {

    // Runs every time results arrive or the selection changes. If no reply is stored, an empty
    // list is filtered and the not-found view is shown.
    Observable.fromIterable(dealList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter { it.selected }
        .toList()
        .subscribe({ listDealType ->
          mMerchantList = filterDataByCardType(mSearchKeywordModel?.searchKeywordMerchantList ?: listOf(),
              listDealType)
          checkDataForRenderSearchResult()
        }, {
        })

  }

  private fun sendDataAnalyticsEventRecentSearch(screenName: String, searchValue: String) {
    val recentSearchEventModel = RecentSearchEventModel(
        searchValue = searchValue
    )
    view.sendAnalyticsTrackScreen(screenName)
    view.sendAnalyticTrackEvent("search_history",
        recentSearchEventModel.toBundle())
  }

  /**
   * Uses openFrom from initial as the referring value in the view event.
   */
  private fun sendDataAnalyticsView(screenName: String) {

    val readViewModel = ReadViewModel(
        status = "200",
        referringUrl = openFrom
    )
    view.sendAnalyticsTrackScreen(screenName)
    view.sendAnalyticTrackEvent("view",
        readViewModel.toBundle())
  }

  /**
   * Reports the last searched keyword and the active deal types in lower case, so the keyword must
   * already be set by onSearchClicked before results arrive.
   */
  private fun sendDataAnalyticsViewSearch(screenName: String) {
    val readViewSearchModel = ReadViewSearchModel(
        searchValue = keyWordSearch,
        dealType = dealList.getDealTypesActive().toLowerCase(),
        searchByCategory = DEFAULT_CATEGORY,
        status = "200"
    )
    view.sendAnalyticsTrackScreen(screenName)
    view.sendAnalyticTrackEvent("search",
        readViewSearchModel.toBundle())
  }

  private fun showDefaultSearchView() {
    view.hideSearchAutoSuggestView()
    view.hideDataNotFound()
    view.hideMerchantList()
    view.showSearchDefault()
  }

  private fun showNotFoundDataView() {
    view.hideSearchAutoSuggestView()
    view.hideMerchantList()
    view.hideSearchDefault()
    view.showDataNotFound()
  }

  private fun showResultSearchMerchantView() {
    view.hideSearchDefault()
    view.hideDataNotFound()
    view.showMerchantList()
  }

  /**
   * onSearchClicked already fills the text for long enough input; a suggestion shorter than
   * NUMBER_START_SEARCH still fills the text and closes the suggestions, but no search is sent.
   */
  override fun checkClickItemSearchResultAutoSuggest(text: String) {
    onSearchClicked(text)
    view.setTextFill(text)
    view.hideSearchAutoSuggestView()
  }

  override fun checkSearchCancel(text: String) {
    if (text.length >= NUMBER_START_SEARCH_AUTO_SUGGEST) {
      view.showSearchCancel()
    } else {
      view.hideSearchCancel()
    }
  }

  /**
   * A null list and an empty list both just close the suggestion panel; otherwise the last
   * requested keyword is passed along with the list.
   */
  override fun checkSearchResultList(resultList: List<String>?) {

    if (resultList != null) {
      if (resultList.isNotEmpty()) {
        view.renderSearchResultAutoSuggest(resultList, mKeywordAutoSuggest)
        view.showSearchAutoSuggestView()
      } else {
        view.hideSearchAutoSuggestView()
      }
    } else {
      view.hideSearchAutoSuggestView()
    }
  }

  /**
   * The suggestion panel is hidden straight away, while the merchant list renders only when the
   * filter stream delivers its result.
   */
  override fun checkSearchResultMerchant(searchMerchantModel: SearchMerchantModel?) {
    mSearchKeywordModel = searchMerchantModel
    observeFilterDataCardType()
    view.hideSearchAutoSuggestView()
  }

  /**
   * For example, "a" only disables the search view, "ab" enables it and closes the filter, and ""
   * also drops the stored reply and returns to the default view.
   */
  override fun checkSearchView(searchText: String) {
    if (searchText.length >= NUMBER_START_SEARCH) {
      view.hideDealTypeFilter()
      view.enableSearchView()
    } else if (searchText.isEmpty()) {
      mSearchKeywordModel = null
      showDefaultSearchView()
      view.disableSearchView()
    } else {
      view.disableSearchView()
    }
  }

  override fun checkSendAnalyticsView() {
    if (!isSendAnalyticsView) {
      sendDataAnalyticsView("search_home")
      isSendAnalyticsView = true
    }
  }

  /**
   * Trims the text first, so whitespace-only input counts as empty and shows the default view. Any
   * change to the text also closes the deal-type filter.
   */
  override fun checkTextInputForSearchAutoSuggest(text: String) {
    val keywordSearch = text.trim()
    setNoneSelectedDealTypeView()
    if (keywordSearch.length >= NUMBER_START_SEARCH_AUTO_SUGGEST) {
      mKeywordAutoSuggest = keywordSearch
      view.obSearchAutoSuggest(keywordSearch)
    } else {
      showDefaultSearchView()
    }
  }

  /**
   * Checks the deal-type filter first: it closes the filter, or else the suggestion panel, and
   * returns false. It returns true only when neither is open.
   */
  override fun checkViewTypeActive(isDealType: Boolean,
      autoSuggestActive: Boolean): Boolean {
    return when {
      isDealType -> {
        setNoneSelectedDealTypeView()
        false

      }
      autoSuggestActive -> {
        view.clearFocusSearch()
        view.invisibleCursorSearch()
        view.hideSearchAutoSuggestView()
        false
      }
      else -> {
        true
      }
    }
  }

  /**
   * A new dealList is taken only when no filtered results exist; with results present, the list
   * passed in is ignored and the earlier selection is kept. The async check at the end can later
   * replace the active tab state set here.
   */
  override fun initial(dealList: List<DealTypeModel>, openFrom: String) {
    this.openFrom = openFrom
    this.view.requestFocusSearch()
    if (mMerchantList.isNullOrEmpty()) {
      this.dealList = dealList
      view.clearRecentListItem()
      view.renderRecent()
      view.tabDealTypeActive()
    } else {
      showResultSearchMerchantView()
    }
    checkDealTypeViewActive()
  }

  /**
   * Clears the stored reply but leaves the filtered list untouched, so a later initial still sees
   * results.
   */
  override fun onCancelClicked() {
    showDefaultSearchView()
    setNoneSelectedDealTypeView()
    view.clearTextFill()
    mSearchKeywordModel = null
  }

  /**
   * True closes the filter and, when results exist, refilters them with the current selection;
   * false opens the filter with dealList.
   */
  override fun onDealTypeClicked(isSelected: Boolean) {
    if (isSelected) {
      setNoneSelectedDealTypeView()
      mSearchKeywordModel?.let {
        val list = it.searchKeywordMerchantList
        if (list != null) {
          if (list.isNotEmpty()) {
            view.clearListMerchant()
            checkSearchResultMerchant(mSearchKeywordModel)
          }
        }
      }
    } else {
      view.tabDealTypeSelected()
      view.tabDealTypeActive()
      view.showDealTypeFilter(dealList)
    }
    view.hideSoftKeyboard()
  }

  override fun onDisableSearchView() {
    view.disableSearchView()
  }

  override fun onEnableSearchView() {
    view.enableSearchView()
  }

  override fun onMerchantItemClicked(searchListModel: SearchListModel) {
    view.hideSoftKeyboard()
    // A non-empty privilegeId sends the user to pre-redeem; otherwise the user goes to merchant
    // detail.
    if (searchListModel.privilegeId.isNotEmpty()) {
      view.goPreRedeemMerchant(searchListModel)
    } else {
      view.goMerchantDetail(searchListModel)
    }
  }

  override fun onRecentItemClick(recentDefaultModel: RecentDefaultModel) {

    // Compares the mValue fields rather than the types themselves.
    if (recentDefaultModel.recentType.mValue == RecentType.nearMyMapType.mValue) {
      view.onOpenNearMyPlace()
    } else {
      onSearchClicked(recentDefaultModel.recentName)
      sendDataAnalyticsEventRecentSearch("search_home",
          recentDefaultModel.recentName)
    }
    view.hideSoftKeyboard()
  }

  /**
   * Shorter input does nothing. The keyword is stored after the request is sent, but the search
   * analytics event that uses it is only sent once results come back.
   */
  override fun onSearchClicked(searchText: String) {
    if (searchText.length >= NUMBER_START_SEARCH) {
      showResultSearchMerchantView()
      setNoneSelectedDealTypeView()
      view.hideSoftKeyboard()
      view.clearRecentListItem()
      view.addRecent(searchText.toLowerCase())
      view.clearListMerchant()
      view.setTextFill(searchText)
      view.searchKeywordMerchant(searchText, mNextPage)
      keyWordSearch = searchText
    }
  }

  /**
   * Matches by value, so every entry with the same value changes. A null isCheck selects the entry
   * and never clears it.
   */
  override fun onSetDealTypeSelected(dealType: DealTypeModel, isCheck: Boolean?) {
    dealList.forEach {
      if (it.value == dealType.value) {
        when {
          isCheck != null -> it.selected = isCheck
          else -> it.selected = true
        }
      }
    }
    mSearchKeywordModel?.let {
      val list = it.searchKeywordMerchantList
      if (list != null) {
        if (list.isNotEmpty()) {
          checkSearchResultMerchant(mSearchKeywordModel)
        }
      }
    }
    view.hideSoftKeyboard()
  }

  /**
   * Also re-runs the async active-tab check, because closing the filter can change whether any
   * deal type is selected.
   */
  override fun setNoneSelectedDealTypeView() {
    view.tabDealTypeNoneSelected()
    view.hideDealTypeFilter()
    checkDealTypeViewActive()
  }

}
