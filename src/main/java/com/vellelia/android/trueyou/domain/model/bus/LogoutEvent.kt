/*
 * Event that reports whether logout succeeded, false unless set.
 */
package com.vellelia.android.trueyou.domain.model.bus

data class LogoutEvent(
    var isLogoutSuccess: Boolean = false
)
