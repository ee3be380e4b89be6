/*
 * Maps a Firebase Realtime Database node with snake_case keys onto Kotlin properties: a shelf
 * recommendations object, a mutable list of shelf detail items and two default shelf ids.
 */
package com.vellelia.android.trueyou.firebase.model.discover

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Defaults on every parameter give Kotlin a no-argument constructor, which Firebase requires;
 * unknown keys are ignored.
 */
@IgnoreExtraProperties
data class DiscoverPageResponse(
        @get:PropertyName("shelf_recommendations") @set:PropertyName("shelf_recommendations")
        var shelfRecommendations: ShelfRecommendations? = null,
        @get:PropertyName("shelf_detail") @set:PropertyName("shelf_detail")
        var shelfDetail: MutableList<ShelfDetailItem>? = null,
        @get:PropertyName("default_personal_shelf_id") @set:PropertyName("default_personal_shelf_id")
        var defaultPersonalShelfId: String? = null,
        @get:PropertyName("default_popular_shelf_id") @set:PropertyName("default_popular_shelf_id")
        var defaultPopularShelfId: String? = null
)
