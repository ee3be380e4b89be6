package com.vellelia.android.trueyou.domain.model.bus

/**
 * User change event
 * @param  revokeAlready carries no data. (Default is Unit)
 */
data class UserChangeEvent(var revokeAlready : Unit = Unit)
