/*
 * Carries the fields of a login event and turns them into a Bundle whose ssoid and af_id keys
 * match those that FirebaseAnalyticsTracker.sentEvent reads and writes.
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.os.Bundle
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

data class LoginEventModel(val ssoId: String = ANALYTICS_NO_LOGIN,
                           val adId: String = ANALYTICS_DEFAULT_EMPTY,
                           val afId: String = ANALYTICS_DEFAULT_EMPTY,
                           val status: String = ANALYTICS_DEFAULT_EMPTY,
                           val referringUrl: String = ANALYTICS_DEFAULT_EMPTY) {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Only ssoId goes through checkEmptyAnalytics. The other fields are written as they are,
        // so a default instance yields empty strings for them.
        bundle.putString("ssoid", ssoId.checkEmptyAnalytics(ANALYTICS_NO_LOGIN))
        bundle.putString("ad_id", adId)
        // If this bundle is sent through sentEvent, af_id is overwritten there, and ssoid is kept
        // unless it is empty or "nologin".
        bundle.putString("af_id", afId)
        bundle.putString("status", status)
        bundle.putString("referring_url", referringUrl)
        return bundle
    }
}
