/*
 * Describes one tab entry nested under tab_lists, holding Thai and English titles plus a search
 * key, each mapped from its snake_case database key.
 */
package com.vellelia.android.trueyou.firebase.model.discover

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Keys not declared here are ignored without a warning during deserialization.
 */
@IgnoreExtraProperties
data class TabListsItem(

        @get:PropertyName("title_th")
        @set:PropertyName("title_th")
        var titleTh: String? = null,

        @get:PropertyName("key_search")
        @set:PropertyName("key_search")
        var keySearch: String? = null,

        @get:PropertyName("title_en")
        @set:PropertyName("title_en")
        var titleEn: String? = null
)
