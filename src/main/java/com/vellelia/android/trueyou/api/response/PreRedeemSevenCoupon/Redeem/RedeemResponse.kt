/*
 * Top-level redeem reply Gson builds from JSON, holding status, code, English and Thai messages,
 * and DatasItem entries.
 */
package com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Redeem

import com.google.gson.annotations.SerializedName

/**
 * Both datas and each of its elements may be null.
 */
data class RedeemResponse(

    @field:SerializedName("msg_en")
    val msgEn: String? = null,

    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("datas")
    val datas: List<DatasItem?>? = null,

    @field:SerializedName("msg_th")
    val msgTh: String? = null,

    @field:SerializedName("status")
    val status: String? = null
)
