/*
 * Carries one element of the redeem reply's datas array; Gson fills it by matching each JSON key
 * to the field named in its @field:SerializedName.
 */
package com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Redeem

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin emits a no-argument constructor; any key absent from
 * the JSON leaves its field null, and callers must null-check each value.
 */
data class DatasItem(

    @field:SerializedName("barcode_status")
    val barcodeStatus: Int? = null,

    @field:SerializedName("barcode_expire_date")
    val barcodeExpireDate: String? = null,

    @field:SerializedName("partner_id")
    val partnerId: Long? = null,

    @field:SerializedName("coupon_use_type")
    val couponUseType: String? = null,

    @field:SerializedName("coupon_quota")
    val couponQuota: String? = null,

    @field:SerializedName("barcode_result_code")
    val barcodeResultCode: String? = null,

    @field:SerializedName("barcode_result_msg_th")
    val barcodeResultMsgTh: String? = null,

    @field:SerializedName("barcode_created_date")
    val barcodeCreatedDate: String? = null,

    @field:SerializedName("barcode_result_msg_en")
    val barcodeResultMsgEn: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("barcode")
    val barcode: String? = null,

    @field:SerializedName("barcode_result_status")
    val barcodeResultStatus: String? = null
)
