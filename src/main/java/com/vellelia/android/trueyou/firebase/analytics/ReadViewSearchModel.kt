/*
 * Holds the parameters of a search analytics event and turns them into an Android Bundle with
 * snake_case keys through toBundle.
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.os.Bundle
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.sendAnalytics

data class ReadViewSearchModel(
        val ssoId: String = "nologin",
        val latLong: String = "",
        val afId: String = "",
        val searchValue: String = "",
        val dealType: String = "",
        val searchByCategory: String = "",
        val status: String = ""
) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The ssoId goes through checkEmptyAnalytics with "nologin", the same value as its
        // constructor default.
        bundle.putString("ssoid", ssoId.checkEmptyAnalytics("nologin"))
        bundle.putString("lat_long", latLong)
        bundle.putString("af_id", afId)
        bundle.putString("search_value", searchValue)
        bundle.putString("deal_type", dealType)
        // searchByCategory is the only field sent through sendAnalytics.
        bundle.putString("search_by_category", searchByCategory.sendAnalytics())
        bundle.putString("status", status)

        return bundle
    }
}
