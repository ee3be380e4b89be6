/*
 * Holds the parameters of a read or view analytics event in an immutable data class and turns them
 * into an Android Bundle with snake_case keys. Callers build an instance, set only the fields they
 * know, then call toBundle. Every field defaults to an empty string except ssoId, which defaults
 * to "nologin".
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.os.Bundle
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.sendAnalytics

data class ReadViewModel(
        val ssoId: String = "nologin",
        val latlong: String = "",
        val deviceId: String = "",
        val afId: String = "",
        val contentType: String = "",
        val merchantId: String = "",
        val merchantName: String = "",
        val privilegeName: String = "",
        val recommendationSchemaId: String = "",
        val category: String = "",
        val subCategory: String = "",
        val status: String = "",
        val cmsId: String = "",
        val dealType: String = "",
        val referringUrl: String = "",
        val shelfId: String = "",
        val shelfName: String = ""

) {
    /**
     * Creates a new Bundle on each call, so changing a returned Bundle does not affect later calls
     * or this model.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The ssoId goes through checkEmptyAnalytics with "nologin" as its argument, the same
        // value as the constructor default.
        bundle.putString("ssoid", ssoId.checkEmptyAnalytics("nologin"))
        bundle.putString("lat_long", latlong)
        bundle.putString("device_id", deviceId)
        bundle.putString("af_id", afId)
        bundle.putString("content_type", contentType)
        bundle.putString("merchant_id", merchantId)
        // Only merchant name, privilege name and sub category go through sendAnalytics. The other
        // fields, apart from ssoId, are stored exactly as passed.
        bundle.putString("merchant_name", merchantName.sendAnalytics())
        bundle.putString("privilege_name", privilegeName.sendAnalytics())
        bundle.putString("recommendation_schema_id", recommendationSchemaId)
        bundle.putString("category", category)
        bundle.putString("sub_category", subCategory.sendAnalytics())
        bundle.putString("status", status)
        bundle.putString("cms_id", cmsId)
        bundle.putString("deal_type", dealType)
        bundle.putString("referring_url", referringUrl)
        bundle.putString("shelf_id", shelfId)
        bundle.putString("shelf_name", shelfName)

        return bundle
    }
}
