/*
 * Contract for merchant keyword search, branch lookup by location, and reading and adding recent
 * searches.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.domain.model.SearchMerchantModel

import io.reactivex.Single

interface SearchUseCase {
    fun getSearchKeywordMerchant(keyword: String,
                                 page: String,
                                 categories: String): Single<SearchMerchantModel>

    fun getTrueYouBranch(location: String): Single<List<DSCSearchModel>>

    fun getSearchRecently(): Single<List<String>>

    /**
     * Unlike the other save use cases, adding a recent search returns a Single list of strings
     * rather than a Completable.
     */
    fun addSearchRecently(searchRecent: String): Single<List<String>>
}
