/*
 * Holds one consent purpose identifier, written to JSON under the key "Id".
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.userconsent

import com.google.gson.annotations.SerializedName

data class AllowConsentItem(
        @SerializedName("Id")
        val id: String)
