/*
 * Holds the fields of a favorite-related analytics record and flattens them into an Android Bundle
 * keyed by the string constants of FirebaseAnalyticsParam. A caller builds the data class, naming
 * only the fields it knows because every other one has a default, then calls toBundle to get the
 * parameter set. Three text fields pass through sendAnalytics and the SSO id through
 * checkEmptyAnalytics before being stored; the rest are stored as given.
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.os.Bundle
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.AF_ID
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.CATEGORY
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.CMS_ID
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.CONTENT_TYPE
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.DEAL_TYPE
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.LATITUDE_LONGITUDE
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.MERCHANT_ID
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.MERCHANT_NAME
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.PRIVILEGE_NAME
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.RECOMMENDATION_SCHEMA_ID
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.REFERRING_URL
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.SSO_ID
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.STATUS
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsParam.Companion.SUB_CATEGORY
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.sendAnalytics

/**
 * Every field has a default, so any subset can be named: ssoId defaults to nologin and all the
 * others to an empty string. As a data class it offers copy, which derives a variant record
 * without repeating the unchanged fields.
 */
data class FavoriteAnalyticModel(
        val ssoId: String = "nologin",
        val latlong: String = "",
        val afId: String = "",
        val category: String = "",
        val subCategory: String = "",
        val dealType: String = "",
        val merchantId: String = "",
        val merchantName: String = "",
        val cmsId: String = "",
        val privilegeName: String = "",
        val contentType: String = "",
        val recommendationSchemaId: String = "",
        val status: String = "",
        val referringUrl: String = ""
) {

    /**
     * Builds a new Bundle on each call and puts each of the fourteen fields under its own key
     * exactly once, so no key overwrites another.
     */
    fun toBundle(): Bundle {

        val bundle = Bundle()

        // Passes nologin, the same text as the constructor default, to checkEmptyAnalytics; keep
        // the two in step if either changes.
        bundle.putString(SSO_ID, ssoId.checkEmptyAnalytics("nologin"))
        bundle.putString(LATITUDE_LONGITUDE, latlong)
        bundle.putString(AF_ID, afId)
        bundle.putString(CATEGORY, category)
        // Only subCategory, merchantName and privilegeName go through sendAnalytics; every other
        // field reaches the bundle unchanged, empty strings included.
        bundle.putString(SUB_CATEGORY, subCategory.sendAnalytics())
        bundle.putString(DEAL_TYPE, dealType)
        bundle.putString(MERCHANT_ID, merchantId)
        bundle.putString(MERCHANT_NAME, merchantName.sendAnalytics())
        bundle.putString(CMS_ID, cmsId)
        bundle.putString(PRIVILEGE_NAME, privilegeName.sendAnalytics())
        bundle.putString(CONTENT_TYPE, contentType)
        bundle.putString(RECOMMENDATION_SCHEMA_ID, recommendationSchemaId)
        bundle.putString(STATUS, status)
        bundle.putString(REFERRING_URL, referringUrl)

        return bundle
    }
}
