/*
 * Gson fills this model from a JSON reply. Every field is a nullable string that defaults to null,
 * except issuedCoupons, which is a list of objects.
 */
package com.vellelia.android.trueyou.api.response.applycampaign

import com.google.gson.annotations.SerializedName

class ApplyPrivilegeResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("points")
    val points: String? = null,
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("blockUser")
    val blockUser: String? = null,
    @SerializedName("blockCustomer")
    val blockCustomer: String? = null,
    @SerializedName("blockAccount")
    val blockAccount: String? = null,
    @SerializedName("campaignCode")
    val campaignCode: String? = null,
    @SerializedName("issuedCoupons")
    var issuedCouponList: List<IssuedCoupons>? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null
) {
    /**
     * Each element of the issuedCoupons array maps to one of these objects, each holding a single
     * couponNumber value.
     */
    class IssuedCoupons(
        @SerializedName("couponNumber")
        val couponNumber: String
    )
}
