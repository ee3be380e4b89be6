/*
 * Holds discover shelf switches and tab entries read from a Firebase Realtime Database node, whose
 * snake_case keys are bound through PropertyName on both getters and setters.
 */
package com.vellelia.android.trueyou.firebase.model.discover

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Every parameter defaults to null, so a missing key leaves null rather than false or an empty
 * list.
 */
@IgnoreExtraProperties
data class ShelfRecommendations(

        @get:PropertyName("is_show_personal")
        @set:PropertyName("is_show_personal")
        var isShowPersonal: Boolean? = null,

        @get:PropertyName("is_show_popular")
        @set:PropertyName("is_show_popular")
        var isShowPopular: Boolean? = null,

        @get:PropertyName("is_show_all")
        @set:PropertyName("is_show_all")
        var isShowAll: Boolean? = null,

        @get:PropertyName("tab_lists")
        @set:PropertyName("tab_lists")
        var tabLists: List<TabListsItem>? = null
)
