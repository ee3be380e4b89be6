/*
 * Pairs an id with a purpose slug as a plain value holder.
 */
package com.vellelia.android.trueyou.domain.model.consent

data class CollectionPointsConsentModel(
        val id: String,
        val purposeSlug: String)
