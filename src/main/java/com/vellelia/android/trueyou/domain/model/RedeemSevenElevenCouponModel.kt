/*
 * Holds one coupon's barcode text, empty by default.
 */
package com.vellelia.android.trueyou.domain.model

data class RedeemSevenElevenCouponModel(
        var barcode: String = ""
)
