/*
 * JSON body for deleting a favorite; the contentId property is written under the key refid, not
 * content_id.
 */
package com.vellelia.android.trueyou.api.request

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteRequest(
        @SerializedName("appid")
        val appId: String? = null,
        @SerializedName("action_type")
        val actionType: String? = null,
        @SerializedName("refid")
        val contentId: String? = null
)
