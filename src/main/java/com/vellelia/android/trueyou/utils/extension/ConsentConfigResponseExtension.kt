/*
 * Builds the consent configuration for one consent type from a config response. The result says
 * whether the consent is enabled, which purpose slug it targets and which shelf id holds it. A
 * missing flag gives false, and a missing text gives an empty string.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentConfigResponse
import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentType
import com.vellelia.android.trueyou.domain.model.consent.ConsentConfigModel

/**
 * The purposeSlug argument is used only for OTP_HISTORY; the other types read the slug from the
 * response and ignore the argument.
 */
fun ConsentConfigResponse.toConsentConfigModel(consentType: ConsentType,
                                               purposeSlug: String = ""): ConsentConfigModel {
    return when(consentType){
        // FREE_GIFT and REDEEM read the all-consents flags, the all-consents params and
        // shelfAllConsentId. OTP_HISTORY reads enableConsent and shelfConsentId instead.
        ConsentType.FREE_GIFT -> {
            ConsentConfigModel(
                enabled = this.enableAllConsents?.freeGiftAllConsent ?: false,
                purposeSlug = this.paramsAllConsents?.freeGiftAllConsent?.purposeSlug ?: "",
                shelfId = this.shelfAllConsentId ?: ""
            )
        }
        ConsentType.REDEEM -> {
            ConsentConfigModel(
                enabled = this.enableAllConsents?.redeemAllConsent ?: false,
                purposeSlug = this.paramsAllConsents?.redeemAllConsent?.purposeSlug ?: "",
                shelfId = this.shelfAllConsentId ?: ""
            )
        }
        ConsentType.OTP_HISTORY -> {
            ConsentConfigModel(
                enabled = this.enableConsent?.otpHistory ?: false,
                purposeSlug = purposeSlug,
                shelfId = this.shelfConsentId ?: ""
            )
        }
    }
}
