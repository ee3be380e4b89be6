/*
 * Carries the JSON body for adding a favorite. Gson writes each property under its SerializedName
 * key, so contentId goes out as refid and actionType as action_type. Every field defaults to null.
 */
package com.vellelia.android.trueyou.api.request

import com.google.gson.annotations.SerializedName

data class AddFavoriteRequest(
        @SerializedName("appid")
        val appId: String? = null,
        @SerializedName("refid")
        val contentId: String? = null,
        @SerializedName("action_type")
        val actionType: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content_type")
        val contentType: String? = null,
        @SerializedName("payload")
        val payload: String? = null
)
