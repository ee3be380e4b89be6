/*
 * Carries two tokens and two ids together; each defaults to an empty string.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

data class RedeemSevenCouponWrapper(
        val ssoToken: String = "",
        val apimToken: String = "",
        val thaiId: String = "",
        val ssoId: String = "")
