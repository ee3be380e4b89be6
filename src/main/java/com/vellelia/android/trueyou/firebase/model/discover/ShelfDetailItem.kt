/*
 * Describes one shelf_detail entry with id, show flag, shelf id and type, all nullable.
 */
package com.vellelia.android.trueyou.firebase.model.discover

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Getter and setter both carry the key, so reads and writes agree, e.g. is_show maps to isShow.
 */
@IgnoreExtraProperties
data class ShelfDetailItem(
        @get:PropertyName("id") @set:PropertyName("id")
        var id: String? = null,
        @get:PropertyName("is_show") @set:PropertyName("is_show")
        var isShow: Boolean? = null,
        @get:PropertyName("shelf_id") @set:PropertyName("shelf_id")
        var shelfId: String? = null,
        @get:PropertyName("type") @set:PropertyName("type")
        var type: String? = null
)
