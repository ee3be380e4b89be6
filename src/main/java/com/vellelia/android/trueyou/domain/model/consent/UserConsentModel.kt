/*
 * Pairs a consent id and purpose slug with its ConsentStatus.
 */
package com.vellelia.android.trueyou.domain.model.consent

data class UserConsentModel(
    val id: String,
    val purposeSlug: String,
    val status: ConsentStatus
)
