/*
 * Implements SearchApiRepository by forwarding searches to DmpBackEndApiService with fixed field
 * lists and sizes. The recent-search list is kept as JSON in SharedPreference under the key
 * listRecently. addSearchRecently writes and then reads back through getSearchRecently, so both
 * must use the same key.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.response.searchAutoSuggest.SearchAutoSuggestResponse
import com.vellelia.android.trueyou.api.response.searchkeywordmerchant.SearchKeywordMerchantResponse
import com.vellelia.android.trueyou.api.response.trureyouBranch.TrueYouBranchResponse
import com.vellelia.android.trueyou.data.local.preference.SharedPreference

import io.reactivex.Single

class SearchApiRepositoryImpl(private val api : DmpBackEndApiService, private val sharedPref : SharedPreference) : SearchApiRepository{
    override fun getTrueYouBranch(apimToken: String, location: String, language: String, category: String): Single<TrueYouBranchResponse> {
        // The two fixed numbers and the field list are sent with every branch request, and callers
        // cannot change them.
        return api.getTrueYouBranch(apimToken, location, 10000, language, 500, "status,location,content_type,article_category,detail,original_id,master_id,point_pay", category)
    }
    override fun addSearchRecently(apimToken: String, searchRecentList : List<String>): Single<List<String>> {
        // Overwrites the stored list as a whole; for example the list pizza, coffee is saved as
        // the JSON text ["pizza","coffee"].
        sharedPref.put("listRecently", Gson().toJson(searchRecentList))
        return getSearchRecently()
    }

    override fun getSearchRecently(): Single<List<String>> {
        // A missing value becomes an empty string, which Gson parses to null; the fallback below
        // then turns null into an empty list.
        val list = Gson().fromJson<List<String>>(sharedPref.get("listRecently") as String? ?: "",object : TypeToken<List<String>>() {}.type)
        return Single.just(list ?: mutableListOf())
    }

    override fun getSearchAutoSuggest(apimToken: String, keyword: String, contentType: String, limit : Int, tags : String): Single<SearchAutoSuggestResponse> {
        return api.getSearchAutoSuggest(apimToken, keyword, contentType, limit, tags)
    }

    override fun getSearchKeywordMerchant(apimToken: String, keyword: String, page: String, language: String, categories: String, tags: String): Single<SearchKeywordMerchantResponse> {
        // The field list and a fixed size of 100 are set here, and page is passed last.
        return api.getSearchKeywordMerchant(apimToken, keyword, "privilege_list,point_pay,thumb_list", 100, language, categories, tags, page)
    }

}
