package com.vellelia.android.trueyou.api.response.consent.cms

import com.google.gson.annotations.SerializedName

/**
 * A consent shelf: data is null when the key is absent.
 */
data class CmsConsentListResponse(
    @SerializedName("data")
    val data: Data?
)
