package com.vellelia.android.trueyou.domain.model.bus

/**
 * Revoke event
 * @param  isUserChange whether the revoke comes with a user change. (Default is false)
 */
data class RevokeEvent(var isUserChange: Boolean = false)
