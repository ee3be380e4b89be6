/*
 * Consent states, where from turns text into a status by case-insensitive match and sends any
 * unmatched text, including empty, to UNKNOWN.
 */
package com.vellelia.android.trueyou.domain.model.consent

enum class ConsentStatus {
    ACTIVE,
    NO_CONSENT,
    WITHDRAW,
    UNKNOWN;

    companion object {
        /**
         * For example, "withdraw" becomes WITHDRAW, while "withdrawn" falls through to UNKNOWN.
         */
        fun from(status: String) = when (status.toUpperCase()) {
            "ACTIVE" -> ACTIVE
            "NO_CONSENT" -> NO_CONSENT
            "WITHDRAW" -> WITHDRAW
            else -> UNKNOWN
        }
    }
}
