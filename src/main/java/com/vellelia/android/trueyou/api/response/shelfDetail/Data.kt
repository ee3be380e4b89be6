package com.vellelia.android.trueyou.api.response.shelfDetail

import com.google.gson.annotations.SerializedName

/**
 * ShelfItemsItem here is this package's, not shelves'. A JSON null inside shelf_items stays as a
 * null list element.
 */
data class Data(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("shelf_items")
    val shelfItems: List<ShelfItemsItem?>? = null
)
