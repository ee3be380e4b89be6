/*
 * JSON body for deleting a favorite; Gson writes each property under its @SerializedName key and
 * by default omits the null ones.
 */
package com.vellelia.android.trueyou.api.request

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteExpireRequest(
        @SerializedName("ssoid")
        val ssoid: String? = null,
        @SerializedName("episode_id")
        val episodeId: String? = null,
        @SerializedName("content_type")
        val contentType: String? = null,
        @SerializedName("content_id")
        val contentId: String? = null
)
