/*
 * Holds an ssoId with a timestamp that defaults to zero when omitted.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

data class SsoIdAndTimeStampWrapper(val ssoId: String,
                                    val timeStamp: Long = 0L)
