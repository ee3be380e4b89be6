/*
 * Holds the fields of one redeem analytics event as strings that default to empty, and flattens
 * them into an Android Bundle under fixed snake_case keys. Callers build the data class, then call
 * toBundle to get the event parameters; a new Bundle is made on each call.
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.os.Bundle
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.sendAnalytics

/**
 * Analytics event data for a redeem.
 */
data class RedeemEventModel(

        val ssoId: String = "nologin",
        val transactionId: String = "",
        val redeemPoint: String = "",
        val latlong: String = "",
        val deviceId: String = "",
        val afId: String = "",
        val dealType: String = "",

        val merchantId: String = "",
        val merchantName: String = "",
        val privilegeName: String = "",
        val recommendationSchemaId: String = "",

        val category: String = "",
        val subCategory: String = "",
        val status: String = "",
        val cmsId: String = "",

        val referringUrl: String = ""
) {
    /**
     * Puts all sixteen fields into the Bundle, one putString per field. The keys are literal names
     * that differ from the property names (latlong is stored as lat_long), so renaming a property
     * does not change its key.
     */
    fun toBundle(): Bundle {
        //prepare our own params for analytics.
        return Bundle().apply {
            // ssoId goes through checkEmptyAnalytics with "nologin", the same value as the
            // constructor default.
            putString("ssoid", this@RedeemEventModel.ssoId.checkEmptyAnalytics("nologin"))
            putString("transaction_id", this@RedeemEventModel.transactionId)
            putString("redeem_point", this@RedeemEventModel.redeemPoint)
            putString("lat_long", this@RedeemEventModel.latlong)
            putString("device_id", this@RedeemEventModel.deviceId)
            putString("af_id", this@RedeemEventModel.afId)
            putString("deal_type", this@RedeemEventModel.dealType)
            putString("merchant_id", this@RedeemEventModel.merchantId)
            // Only merchant name, privilege name and sub-category pass through sendAnalytics;
            // every other value is stored as given.
            putString("merchant_name", this@RedeemEventModel.merchantName.sendAnalytics())
            putString("privilege_name", this@RedeemEventModel.privilegeName.sendAnalytics())
            putString("recommendation_schema_id", this@RedeemEventModel.recommendationSchemaId)
            putString("category", this@RedeemEventModel.category)
            putString("sub_category", this@RedeemEventModel.subCategory.sendAnalytics())
            putString("status", this@RedeemEventModel.status)
            putString("cms_id", this@RedeemEventModel.cmsId)
            putString("referring_url", this@RedeemEventModel.referringUrl)

        }
    }

}
