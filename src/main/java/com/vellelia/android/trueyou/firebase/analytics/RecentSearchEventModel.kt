/*
 * Describes a recent-search analytics event and turns its four fields into an Android Bundle with
 * snake_case keys.
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.os.Bundle
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

data class RecentSearchEventModel(
        val ssoId: String = "nologin",
        val latLong: String = "",
        val afId: String = "",
        val searchValue: String = ""
) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // As in the other event models, ssoId goes through checkEmptyAnalytics with "nologin", and
        // the other three values are stored as given.
        bundle.putString("ssoid", ssoId.checkEmptyAnalytics("nologin"))
        bundle.putString("lat_long", latLong)
        bundle.putString("af_id", afId)
        bundle.putString("search_value", searchValue)
        return bundle
    }
}
