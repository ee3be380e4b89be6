/*
 * Gson maps the six keys of a JSON error body onto nullable strings. Because they are strings,
 * status and timestamp are kept as raw text and are not parsed, and any absent key leaves null.
 */
package com.vellelia.android.trueyou.api.response.applycampaign

import com.google.gson.annotations.SerializedName

class RedeemPrivilegeErrorModel(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("businessError")
    val businessError: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null
)
