/*
 * Joins the free gift play for an access token and reports whether that join hit the jackpot. An
 * APIM token is fetched first, and the join request starts only after that fetch succeeds. The
 * response is reduced to a FreeGiftPlayModel that holds a single jackpot flag.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftPlayModel
import io.reactivex.Single

class JoinFreeGiftUseCaseImpl(private val getApimTokenUseCase: GetApimTokenUseCase,
                              private val freeGiftApiRepository: FreeGiftApiRepository) : JoinFreeGiftUseCase {

    override fun execute(accessToken: String): Single<FreeGiftPlayModel> {
        return getApimTokenUseCase.execute()
                .flatMap { apimToken ->
                    freeGiftApiRepository.joinFreeGiftPlay(accessToken = accessToken)
                }
                .map {
                    // Without data, redeems or redeemDetail the join counts as no jackpot, as an
                    // absent jackpot key does.
                    FreeGiftPlayModel(it.data?.redeems?.redeemDetail?.jackpot ?: false)
                }
    }
}
