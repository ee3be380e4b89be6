/*
 * Contract for reading TruePoint info for the user who owns an access token.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import io.reactivex.Single

interface GetTruePointSevenUseCase {
    fun execute(accessToken: String) : Single<TruePointInfo>
}
