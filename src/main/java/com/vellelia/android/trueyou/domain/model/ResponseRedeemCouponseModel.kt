/*
 * Holds a redemption response code, messageTH and messageEN texts, and the returned coupon list.
 */
package com.vellelia.android.trueyou.domain.model

data class ResponseRedeemCouponseModel(
        var code: String = "",
        var messageTH: String = "",
        var messageEN: String = "",
        var list: List<RedeemSevenElevenCouponModel> = listOf()
)
