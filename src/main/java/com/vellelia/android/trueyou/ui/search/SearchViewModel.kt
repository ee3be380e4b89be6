/*
 * Loads search data with RxJava and publishes each result through a SingleLiveEvent that the
 * screen observes. Each public query method starts a request and returns the same event instance
 * every time, so later results, including those from repeated calls, arrive on that one instance.
 * Work runs on the io scheduler, and results are set on the Android main thread. The use cases and
 * the analytics tracker must be assigned before any public method runs. Subscriptions added to
 * disposables are released when the ViewModel is cleared.
 */
package com.vellelia.android.trueyou.ui.search

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.CategoryModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.RecentDefaultModel
import com.vellelia.android.trueyou.domain.model.SearchMerchantModel
import com.vellelia.android.trueyou.domain.usecase.GetMerchantCategoriesUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSearchAutoSuggestListUseCase
import com.vellelia.android.trueyou.domain.usecase.SearchUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.mapper.SearchResentMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class SearchViewModel : ViewModel() {

    companion object {
        /**
         * The category argument sent with every keyword search in searchKeywordMerchant.
         */
        private const val DEFAULT_CATEGORY = "trueyoumerchant"
    }

    val isLoading = SingleLiveEvent<Boolean>()
    /**
     * This and the other lateinit properties must be set before use, because reading one that is
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var getSearchAutoSuggestListUseCase: GetSearchAutoSuggestListUseCase
    lateinit var searchUseCase: SearchUseCase
    lateinit var getMerchantCategoriesUseCase: GetMerchantCategoriesUseCase
    /**
     * Holds the subscriptions attached with addTo so that onCleared can dispose them and stop
     * callbacks from reaching a cleared ViewModel.
     */
    private val disposables = CompositeDisposable()
    /**
     * Shared by recentItem and addRecentItem, so loading recents and adding one both deliver to
     * the same observer.
     */
    private var recentListModel = SingleLiveEvent<List<RecentDefaultModel>>()
    private val obSearchKeywordModeList: SingleLiveEvent<SearchMerchantModel> = SingleLiveEvent()
    private val obSearchAutoSuggestList: SingleLiveEvent<List<String>> = SingleLiveEvent()
    private val obCategoriesList: SingleLiveEvent<List<CategoryModel>> = SingleLiveEvent()
    private val obErrorCode: SingleLiveEvent<ErrorResponseModel> = SingleLiveEvent()
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    private fun getCategoriesList() {
        getMerchantCategoriesUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obCategoriesList.value = it
                }, {
                    // A failed category load publishes null rather than an error.
                    obCategoriesList.value = null
                }).addTo(disposables)
    }

    @SuppressLint("CheckResult")
    private fun getRecentItems(searchUseCase: SearchUseCase) {

        searchUseCase.getSearchRecently()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map({

                    SearchResentMapper.mapToRecentModel(it)
                }).onErrorReturn {
                    SearchResentMapper.mapToRecentDefaultModel()
                }.subscribe({
                    recentListModel.value = it
                }, {
                    recentListModel.value = ArrayList()
                }).addTo(disposables)

    }

    private fun getSearchAutoSuggest(keyword: String) {
        getSearchAutoSuggestListUseCase.execute(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obSearchAutoSuggestList.value = it
                }, { err ->
                    obSearchAutoSuggestList.value = ArrayList()
                }).addTo(disposables)
    }

    private fun searchKeywordMerchant(keyword: String, page: String) {
        // Loading is raised before subscribing and lowered on both success and failure, so the
        // indicator cannot stay on after a request finishes.
        isLoading.value = true
        searchUseCase.getSearchKeywordMerchant(keyword, page, DEFAULT_CATEGORY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ searchModelList: SearchMerchantModel ->

                    obSearchKeywordModeList.value = searchModelList
                    isLoading.value = false
                }, {
                    // On failure, the result event receives null first, then loading is cleared,
                    // and then the mapped error is posted on obErrorCode for getError observers.
                    obSearchKeywordModeList.value = null
                    isLoading.value = false
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(it)
                }).addTo(disposables)

    }

    /**
     * Adds the text to recent searches and republishes the whole mapped recent list on
     * recentListModel, using the same default and empty-list fallbacks as getRecentItems.
     */
    @SuppressLint("CheckResult")
    fun addRecent(recent: String, searchUseCase: SearchUseCase) {

        searchUseCase.addSearchRecently(recent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { SearchResentMapper.mapToRecentModel(it) }
                .onErrorReturn {
                    SearchResentMapper.mapToRecentDefaultModel()
                }
                .subscribe({
                    recentListModel.value = it
                }, {
                    recentListModel.value = ArrayList()
                })

    }

    /**
     * Exposes the error event written by failed keyword searches; calling it does not start a
     * request.
     */
    fun getError(): SingleLiveEvent<ErrorResponseModel> {
        return obErrorCode
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Each call starts a new fetch even if one is pending, and results arrive on the returned
     * event in the order the requests complete.
     */
    fun recentItem(): SingleLiveEvent<List<RecentDefaultModel>> {
        getRecentItems(searchUseCase)
        return recentListModel
    }

    fun searchAutoSuggest(keyword: String): SingleLiveEvent<List<String>> {
        getSearchAutoSuggest(keyword)
        return obSearchAutoSuggestList
    }

    /**
     * The page is forwarded as given, and loading state is published on isLoading while the
     * request runs.
     */
    fun searchKeywordMerchantList(keyword: String, page: String): SingleLiveEvent<SearchMerchantModel> {
        searchKeywordMerchant(keyword, page)
        return obSearchKeywordModeList
    }

    fun addRecentItem(recentText: String): SingleLiveEvent<List<RecentDefaultModel>> {
        addRecent(recentText, searchUseCase)
        return recentListModel
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
