/*
 * Holds the all-consent on/off flag for each of three features: free gift, near-my-place and
 * redeem.
 */
package com.vellelia.android.trueyou.api.response.consent.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * A null flag means its key was absent from the node, which the code keeps distinct from an
 * explicit false.
 */
@IgnoreExtraProperties
data class EnableAllConsents(
    @get:PropertyName("freegift_allconsent")
    @set:PropertyName("freegift_allconsent")
    var freeGiftAllConsent: Boolean? = null,
    @get:PropertyName("nearmyplace_allconsent")
    @set:PropertyName("nearmyplace_allconsent")
    var nearMyPlaceAllConsent: Boolean? = null,
    @get:PropertyName("redeem_allconsent")
    @set:PropertyName("redeem_allconsent")
    var redeemAllConsent: Boolean? = null
)
