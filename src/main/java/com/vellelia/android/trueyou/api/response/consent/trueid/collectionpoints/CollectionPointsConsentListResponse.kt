/*
 * Gson target for the top-level collection-point consent reply, carrying a status code, module
 * number, message and the list of purposes.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.collectionpoints

import com.google.gson.annotations.SerializedName

data class CollectionPointsConsentListResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("platform_module")
    val platformModule: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("purposes")
    val purposes: List<Purpose>?
)
