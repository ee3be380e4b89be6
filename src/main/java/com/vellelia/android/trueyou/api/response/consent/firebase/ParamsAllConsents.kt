/*
 * Groups one ParamsAllConsent per feature under the same three keys that EnableAllConsents uses
 * for its flags. A feature's switch and its parameters therefore share a key name across the two
 * objects.
 */
package com.vellelia.android.trueyou.api.response.consent.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@IgnoreExtraProperties
data class ParamsAllConsents(
    @get:PropertyName("freegift_allconsent")
    @set:PropertyName("freegift_allconsent")
    var freeGiftAllConsent: ParamsAllConsent? = null,
    @get:PropertyName("nearmyplace_allconsent")
    @set:PropertyName("nearmyplace_allconsent")
    var nearMyPlaceAllConsent: ParamsAllConsent? = null,
    @get:PropertyName("redeem_allconsent")
    @set:PropertyName("redeem_allconsent")
    var redeemAllConsent: ParamsAllConsent? = null
)
