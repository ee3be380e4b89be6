/*
 * Holds one sliding-menu entry parsed by Gson, binding snake_case JSON keys such as parent_id to
 * these properties.
 */
package com.vellelia.android.trueyou.firebase.model.menu

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.common.SlideMenuType

/**
 * Every property defaults to null, so a missing JSON key leaves it null.
 */
data class SlidingMenulItems(
        @SerializedName("parent_id") val id: String? = null,

        @SerializedName("is_show") val isShow: Boolean? = null,

        @SerializedName("title_en") val titleEN: String? = null,

        @SerializedName("title_th") val titleTH: String? = null,

        @SerializedName("menu_type") val menuType: SlideMenuType? = null
)
