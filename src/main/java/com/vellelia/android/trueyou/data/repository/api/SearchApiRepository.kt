/*
 * Declares search operations against the backend: auto-suggest, merchant keyword search and branch
 * lookup. It also reads and saves the recent search list. All results are RxJava Singles.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.searchAutoSuggest.SearchAutoSuggestResponse
import com.vellelia.android.trueyou.api.response.searchkeywordmerchant.SearchKeywordMerchantResponse
import com.vellelia.android.trueyou.api.response.trureyouBranch.TrueYouBranchResponse

import io.reactivex.Single

interface SearchApiRepository {
    fun getSearchAutoSuggest(apimToken: String, keyword: String, contentType: String, limit: Int, tags: String): Single<SearchAutoSuggestResponse>
    fun getSearchKeywordMerchant(apimToken: String, keyword: String, page: String, language: String, categories: String, tags: String): Single<SearchKeywordMerchantResponse>
    fun getSearchRecently(): Single<List<String>>
    /**
     * Callers pass the full list to keep; the implementation here replaces the stored list and
     * returns it read back.
     */
    fun addSearchRecently(apimToken: String,searchRecentList : List<String>): Single<List<String>>
    fun getTrueYouBranch(apimToken: String, location: String, language: String, category: String): Single<TrueYouBranchResponse>

}
