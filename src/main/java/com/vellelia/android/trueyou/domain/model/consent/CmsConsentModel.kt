/*
 * Holds a CMS consent entry's title, detail, image URL, button texts and slugs.
 */
package com.vellelia.android.trueyou.domain.model.consent

/**
 * Only action and slug default to empty strings; every other property must be passed.
 */
data class CmsConsentModel(
        val action: String = "",
        val purposeSlug: String,
        val slug: String = "",
        val title: String,
        val detail: String,
        val imageUrl: String,
        val agreeText: String,
        val cancelText: String
) {
    companion object {
        const val SLUG_CANCEL_REQUIRED_CONSENT = "cancel_required_consent"
    }
}
