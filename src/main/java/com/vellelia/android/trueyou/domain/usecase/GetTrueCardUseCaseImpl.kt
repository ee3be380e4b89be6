/*
 * Gets an APIM 3CMP token on the IO scheduler and uses it with the caller's access token to
 * request the true card. The response data is then mapped to TrueCardInfo.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository
import com.vellelia.android.trueyou.domain.model.TrueCardInfo
import com.vellelia.android.trueyou.utils.extension.toTrueCardInfo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetTrueCardUseCaseImpl(
    private val userInfoApiRepository: UserInfoApiRepository,
    private val getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase
) : GetTrueCardUseCase {

    override fun execute(accessToken: String): Single<TrueCardInfo> {

        return getApim3CMPTokenUseCase.execute()
            .subscribeOn(Schedulers.io())
            .flatMap { apimToken ->
                userInfoApiRepository.getTrueCard(apimToken, accessToken)
            }
            .map {
                // An exception thrown here reaches the subscriber as an error of the Single, so a
                // response without data never emits a value.
                it.data?.toTrueCardInfo() ?: throw IllegalStateException("True card response has no data")
            }
    }

}
