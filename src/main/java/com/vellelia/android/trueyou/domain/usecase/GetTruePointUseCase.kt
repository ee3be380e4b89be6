/*
 * Contract for loading a user's point information given an access token.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import io.reactivex.Single

interface GetTruePointUseCase {

    fun execute(accessToken: String): Single<TruePointInfo>

}
