/*
 * JSON body that names one message by its id under msgid.
 */
package com.vellelia.android.trueyou.api.request

import com.google.gson.annotations.SerializedName

data class NotificationCRTRequest(
        @SerializedName("msgid")
        val messageId: String? = null
)
