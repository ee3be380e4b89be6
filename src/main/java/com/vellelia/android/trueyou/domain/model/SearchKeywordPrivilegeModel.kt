/*
 * Describes one privilege found by a keyword search, linked to its merchant through the merchant
 * id.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.CardType

/**
 * The campaign type defaults to null, and the card type list is nullable though it defaults to
 * empty, so readers must handle both cases.
 */
class SearchKeywordPrivilegeModel(
    var searchPrivilegeId: String = "",
    var searchMerchantId: String = "",
    var searchPrivilegeTitle: String = "",
    var searchPrivilegeCampaignType: CampaignType? = null,
    var searchPrivilegeCardType: List<CardType>? = emptyList()
)
