/*
 * Holds one page of keyword search results with the next-page value and total item count.
 */
package com.vellelia.android.trueyou.domain.model

class SearchMerchantModel(
    var searchNextPage: String = "",
    var searchTotalItem: Int = 0,
    var searchKeywordMerchantList: List<SearchKeywordMerchantModel> = emptyList()
)
