package com.vellelia.android.trueyou.domain.model.bus

/**
 * User canceled event
 * @param  Cancele carries no data. (Default is Unit)
 */
data class UserCanceledEvent(var Cancele : Unit = Unit)
