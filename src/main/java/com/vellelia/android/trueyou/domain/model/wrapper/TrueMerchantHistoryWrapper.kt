/*
 * Holds two separate redeem history lists, merchant entries and entries to delete, each empty by
 * default.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

import com.vellelia.android.trueyou.domain.model.database.RedeemHistoryData

data class TrueMerchantHistoryWrapper(
    val listMerchant: List<RedeemHistoryReadData> = emptyList(),
    val listMerchantDelete: List<RedeemHistoryData> = emptyList()
)
