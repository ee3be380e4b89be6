/*
 * Event that flags whether points need a refresh, false by default.
 */
package com.vellelia.android.trueyou.domain.model.bus

data class RefreshPointEvent(
    var needRefreshPoint: Boolean = false
)
