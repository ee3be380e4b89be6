/*
 * Describes one merchant found by a keyword search, with its image and its matching privileges.
 */
package com.vellelia.android.trueyou.domain.model

/**
 * As a plain class, equality compares references, not field values.
 */
class SearchKeywordMerchantModel(
    var searchMerchantId: String = "",
    var searchTitle: String = "",
    var searchImageInfo: ImageInfo = ImageInfo(),
    var searchIsPointAndPay: Boolean = false,
    var searchPrivilegeModelList: List<SearchKeywordPrivilegeModel> = emptyList()
)
