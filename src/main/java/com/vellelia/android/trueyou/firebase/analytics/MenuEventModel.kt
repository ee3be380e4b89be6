/*
 * Carries the fields of a menu event and builds its analytics Bundle with the same ssoid handling
 * as LoginEventModel.
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.os.Bundle
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

data class MenuEventModel(val ssoId: String = ANALYTICS_NO_LOGIN,
                          val latlong: String = ANALYTICS_DEFAULT_EMPTY,
                          val label: String = ANALYTICS_DEFAULT_EMPTY,
                          val afId: String = ANALYTICS_DEFAULT_EMPTY) {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("ssoid", ssoId.checkEmptyAnalytics(ANALYTICS_NO_LOGIN))
        // sentEvent overwrites lat_long and af_id, so the values set here reach Firebase only if
        // the bundle is logged some other way.
        bundle.putString("lat_long", latlong)
        bundle.putString("label", label)
        bundle.putString("af_id", afId)
        return bundle
    }

}
