/*
 * Holds the parameters of a product click as strings and turns them into an Android Bundle for
 * Firebase. toBundle copies each field under a fixed snake_case key, passing a few values through
 * string extension functions first.
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.os.Bundle
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.sendAnalytics

/**
 * The data POJO used as Firebase parameter.
 */

data class ClickProductModel(
        val ssoId: String = "nologin",
        val latlong: String = "",
        val deviceId: String = "",
        val afId: String = "",
        val dealType: String = "",
        val contentType: String = "",
        val merchantId: String = "",
        val merchantName: String = "",
        val privilegeName: String = "",
        val recommendationSchemaId: String = "",
        val recommendationCategory: String = "",
        val category: String = "",
        val subCategory: String = "",
        val status: String = "",
        val cmsId: String = "",
        val shelfId: String = "",
        val shelfName: String = "",
        val productIndex: String = "",
        val referringUrl: String = ""
) {
    /**
     * Builds a new Bundle on each call, and all nineteen keys are written every time, with no
     * field skipped.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()

        // The constructor default covers only an omitted argument; an explicit value, empty
        // included, reaches checkEmptyAnalytics, which is given the same "nologin" word.
        bundle.putString("ssoid", ssoId.checkEmptyAnalytics("nologin"))
        bundle.putString("lat_long", latlong)
        bundle.putString("device_id", deviceId)
        bundle.putString("af_id", afId)
        bundle.putString("deal_type", dealType)
        bundle.putString("content_type", contentType)
        bundle.putString("merchant_id", merchantId)
        // Only merchantName, privilegeName and subCategory pass through sendAnalytics; the other
        // fields are stored exactly as given.
        bundle.putString("merchant_name", merchantName.sendAnalytics())
        bundle.putString("privilege_name", privilegeName.sendAnalytics())
        bundle.putString("recommendation_schema_id", recommendationSchemaId)
        bundle.putString("recommendation_category", recommendationCategory)
        bundle.putString("category", category)
        bundle.putString("sub_category", subCategory.sendAnalytics())
        bundle.putString("status", status)
        bundle.putString("cms_id", cmsId)
        bundle.putString("shelf_id", shelfId)
        bundle.putString("shelf_name", shelfName)
        bundle.putString("product_index", productIndex)
        bundle.putString("referring_url", referringUrl)

        return bundle
    }
}
