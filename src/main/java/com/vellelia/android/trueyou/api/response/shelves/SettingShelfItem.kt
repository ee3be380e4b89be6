/*
 * Holds a thematic icon value plus English and Thai titles, read by Gson; absent keys stay null.
 */
package com.vellelia.android.trueyou.api.response.shelves

import com.google.gson.annotations.SerializedName

data class SettingShelfItem(
    @SerializedName("thematic_shelf_icon")
    val thematicShelfIcon: String? = null,
    @SerializedName("title_en")
    val titleEn: String? = null,
    @SerializedName("title_th")
    val titleTh: String? = null
)
