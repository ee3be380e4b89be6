/*
 * Holds two message strings and a minimum version string, each defaulting to null.
 */
package com.vellelia.android.trueyou.firebase.model.accessblocking

data class AccessBlockingResponse(
    val messageTH: String? = null,
    val messageEN: String? = null,
    val minVersion: String? = null
)
