/*
 * Derives TruePoint info from the user info use case and emits it only for users flagged as true
 * customers.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.domain.model.error.TrueYouError
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import io.reactivex.Single

class GetTruePointSevenUseCaseImpl(
    private val getUserInfoUseCase: GetUserInfoUseCase
) : GetTruePointSevenUseCase {

    override fun execute(accessToken: String): Single<TruePointInfo> {

        return getUserInfoUseCase.execute(accessToken)
            .flatMap {
                // Users who are not true customers get a USER_NON_TRUE_CUSTOMER error instead of
                // their point info, so callers must handle that case.
                if (it.isTrue) {
                    Single.just(it.truePointInfo)
                } else {
                    Single.error(TrueYouError(ErrorCodeType.USER_NON_TRUE_CUSTOMER))
                }
            }
    }

}
