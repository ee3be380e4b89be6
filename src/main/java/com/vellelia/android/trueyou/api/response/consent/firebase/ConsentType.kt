/*
 * Enumerates three consent kinds: free gift, redeem and OTP history.
 */
package com.vellelia.android.trueyou.api.response.consent.firebase

enum class ConsentType {
    FREE_GIFT, REDEEM, OTP_HISTORY
}
