/*
 * Holds the WeFresh URL, client id and enabled flag, which defaults to disabled.
 */
package com.vellelia.android.trueyou.firebase.model.wefresh

data class WeFreshConfigModel(
        val url: String? = null,
        val clientId: String? = null,
        val isEnable: Boolean = false
)
