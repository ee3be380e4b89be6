/*
 * Carries the fields of a customer survey event, with defaults such as "Customer Survey" for
 * category and "Send" for action, and turns them into an Android Bundle of string parameters in
 * toBundle.
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.os.Bundle
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

data class NPSEventModel(
    val ssoId: String = "nologin",
    val latLong: String = "",
    val afId: String = "",
    val answerId: String = "",
    val question: String = "",
    val message: String = "",
    val buttonName: String = "",
    val category: String = "Customer Survey",
    val action: String = "Send",
    val label: String = ""
) {
    /**
     * Each of the ten fields becomes one string entry; a caller that sets no fields still gets all
     * ten keys, most of them empty strings.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Only ssoid passes through checkEmptyAnalytics, with the same "nologin" given as the
        // field's default.
        bundle.putString("ssoid", ssoId.checkEmptyAnalytics("nologin"))
        bundle.putString("lat_long", latLong)
        bundle.putString("af_id", afId)
        bundle.putString("answer_id", answerId)
        bundle.putString("question", question)
        bundle.putString("message", message)
        bundle.putString("category", category)
        bundle.putString("button_name", buttonName)
        bundle.putString("action", action)
        bundle.putString("label", label)
        return bundle
    }
}
