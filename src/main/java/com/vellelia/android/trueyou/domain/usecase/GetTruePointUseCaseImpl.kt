/*
 * Fetches the user's info with the given access token and emits only its truePointInfo, passing
 * errors from that call straight through.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import io.reactivex.Single

class GetTruePointUseCaseImpl(private val getUserInfoUseCase: GetUserInfoUseCase) : GetTruePointUseCase {

    override fun execute(accessToken: String): Single<TruePointInfo> {
        return getUserInfoUseCase.execute(accessToken)
            .map {
                it.truePointInfo
            }
    }


}
