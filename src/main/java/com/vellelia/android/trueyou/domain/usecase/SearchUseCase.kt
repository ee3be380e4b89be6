package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.domain.model.SearchMerchantModel

import h.b.u

/**
 * Page and categories are passed as strings. Both recent-search methods return the list of recent
 * searches.
 */
interface SearchUseCase {
    fun getSearchKeywordMerchant(keyword: String,
                                 page: String,
                                 categories: String): u<SearchMerchantModel>

    fun getTrueYouBranch(location: String): u<List<DSCSearchModel>>

    fun getSearchRecently(): u<MutableList<String>>

    fun addSearchRecently(searchRecent: String): u<MutableList<String>>
}
