package com.vellelia.android.trueyou.domain.model.database

/**
 * uid is nullable; every other field is non-null and must be supplied when constructing.
 */
data class RedeemHistoryData(
        var uid: Long?,
        var ssoId: String,
        var merchantId: String,
        var merchantName: String,
        var cardType: String,
        var privilegeName: String,
        var privilegeId: String,
        var privilegeRedeemPoint: String,
        var couponMessage: String,
        var couponCode: String,
        var timeStamp: Long,
        var imageInfo: String,
        var expireDate: String,
        var historyType: String
) {
}
