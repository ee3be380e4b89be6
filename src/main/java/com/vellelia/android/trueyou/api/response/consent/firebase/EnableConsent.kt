/*
 * Holds the single OTP history consent switch, which is null when the otp_history key is absent.
 */
package com.vellelia.android.trueyou.api.response.consent.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@IgnoreExtraProperties
data class EnableConsent(
    @get:PropertyName("otp_history")
    @set:PropertyName("otp_history")
    var otpHistory: Boolean? = null
)
