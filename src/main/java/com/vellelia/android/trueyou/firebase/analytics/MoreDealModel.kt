/*
 * Gathers the parameters of a more-deal analytics event and copies them into an Android Bundle
 * under snake_case keys in toBundle, so they can be sent as analytics parameters.
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.os.Bundle
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.sendAnalytics

data class MoreDealModel(val ssoId:String = "nologin",
                         val latlong:String = "",
                         val afId:String = "",
                         val shelfId:String = "",
                         val shelfName:String = ""){

    fun toBundle() : Bundle{
        val bundle = Bundle()
        // Only ssoid passes through checkEmptyAnalytics, with "nologin" as argument, and only
        // shelf_name through sendAnalytics; the other three values go in unchanged, even when
        // empty.
        bundle.putString("ssoid", ssoId.checkEmptyAnalytics("nologin"))
        bundle.putString("lat_long", latlong)
        bundle.putString("af_id", afId)
        bundle.putString("shelf_id", shelfId)
        bundle.putString("shelf_name", shelfName.sendAnalytics())
        return bundle
    }

}
