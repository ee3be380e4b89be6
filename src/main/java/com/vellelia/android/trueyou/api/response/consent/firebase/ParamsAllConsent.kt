/*
 * Carries one feature's all-consent parameters: a Boolean switch and a purpose slug string. Either
 * stays null when its key is absent.
 */
package com.vellelia.android.trueyou.api.response.consent.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@IgnoreExtraProperties
data class ParamsAllConsent(
    @get:PropertyName("enable_truecorp")
    @set:PropertyName("enable_truecorp")
    var enableTrueCorp: Boolean? = null,
    @get:PropertyName("purpose_slug")
    @set:PropertyName("purpose_slug")
    var purposeSlug: String? = null
)
