/*
 * Mutable pair of an ssoId and a timestamp that defaults to zero.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

data class MerchantWrapper(
        var ssoId: String = "",
        var timeStamp: Long = 0
)
