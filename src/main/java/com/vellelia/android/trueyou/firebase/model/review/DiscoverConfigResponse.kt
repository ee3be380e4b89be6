/*
 * Holds the discover review URL read from Firebase Realtime Database, ignoring any other keys.
 */
package com.vellelia.android.trueyou.firebase.model.review

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@IgnoreExtraProperties
class DiscoverConfigResponse {
    /**
     * Both accessors carry the key, so reads and writes use discover_review_url.
     */
    @get:PropertyName("discover_review_url")
    @set:PropertyName("discover_review_url")
    var discoverReviewUrl: String? = null
}
