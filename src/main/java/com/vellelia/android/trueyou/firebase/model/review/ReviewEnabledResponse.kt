/*
 * Holds the flag for the review-me button read from Firebase Realtime Database, ignoring any other
 * keys.
 */
package com.vellelia.android.trueyou.firebase.model.review

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@IgnoreExtraProperties
class ReviewEnabledResponse {
    /**
     * Both accessors carry the key, so reads and writes use this snake_case name.
     */
    @get:PropertyName("is_review_me_button_enabled")
    @set:PropertyName("is_review_me_button_enabled")
    var isReviewMeButtonEnabled: Boolean? = null
}
