/*
 * Models a JSON record with an id, an original id and a status, which Gson reads through the
 * annotated keys.
 */
package com.vellelia.android.trueyou.api.response.merchantDetailFromOriginalId

import com.google.gson.annotations.SerializedName

data class Data(

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("original_id")
        val originalId: String? = null,

        @SerializedName("status")
        val status: String? = null
)
