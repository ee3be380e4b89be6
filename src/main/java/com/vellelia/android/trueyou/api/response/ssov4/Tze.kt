/*
 * Gson reads the timezone, value and gmt JSON strings into these nullable fields, leaving null
 * wherever a key is missing.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

data class Tze(

    @field:SerializedName("timezone")
    val timezone: String? = null,

    @field:SerializedName("value")
    val value: String? = null,

    @field:SerializedName("gmt")
    val gmt: String? = null
)
