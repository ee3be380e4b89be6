/*
 * Wraps the identifiers of allowed purposes into one JSON body under the key "purposes".
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.userconsent

import com.google.gson.annotations.SerializedName

data class AllowConsentListRequest(
        @SerializedName("purposes")
        val purposes: List<AllowConsentItem>)
