/*
 * Holds the truecorp section of Refs; a missing trueid or truevision key leaves that property
 * null.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

data class Truecorp(
    @SerializedName("trueid") val trueid: Trueid? = null,
    @SerializedName("truevision") val truevision: Truevision? = null
)
