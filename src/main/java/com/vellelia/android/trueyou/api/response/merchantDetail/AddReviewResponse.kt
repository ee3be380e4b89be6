/*
 * Gson fills this holder from a JSON reply's code, id, uuid and message keys; absent keys stay
 * null.
 */
package com.vellelia.android.trueyou.api.response.merchantDetail

import com.google.gson.annotations.SerializedName

data class AddReviewResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("message")
    val message: String? = null
)
