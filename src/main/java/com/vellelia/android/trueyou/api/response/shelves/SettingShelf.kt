/*
 * Holds English and Thai shelf titles; an absent JSON key leaves null.
 */
package com.vellelia.android.trueyou.api.response.shelves

import com.google.gson.annotations.SerializedName

data class SettingShelf(
    @SerializedName("title_en")
    val titleEn: String? = null,
    @SerializedName("title_th")
    val titleTh: String? = null
)
