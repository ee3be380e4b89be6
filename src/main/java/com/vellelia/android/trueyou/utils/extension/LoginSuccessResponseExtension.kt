/*
 * Builds a LoginSuccessEvent from a login response's sub, using an empty string when sub is null,
 * plus the given loginFrom.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.ssov4.LoginSuccessResponse
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent

fun LoginSuccessResponse.applyToModel(loginFrom: String) = LoginSuccessEvent(sub.orEmpty(), loginFrom)
