/*
 * Sealed set of consent error cases, each a data class wrapping one value (a ConsentType,
 * ConsentConfigModel, AllConsentsModel or ConsentItemModel), so a when over ConsentError can cover
 * every case without an else branch.
 */
package com.vellelia.android.trueyou.domain.model.consent

import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentType

sealed class ConsentError {
    data class LoadConsentFeatureStatus(val consentType: ConsentType) : ConsentError()
    /**
     * LoadAllConsents and LoadSingleConsent wrap the same type, so only the case itself tells them
     * apart.
     */
    data class LoadAllConsents(val consentConfigModel: ConsentConfigModel) : ConsentError()
    data class LoadSingleConsent(val consentConfigModel: ConsentConfigModel) : ConsentError()
    data class AllowConsentLists(val allConsentsModel: AllConsentsModel) : ConsentError()
    data class AllowSingleConsent(val consentItemModel: ConsentItemModel) : ConsentError()
}
