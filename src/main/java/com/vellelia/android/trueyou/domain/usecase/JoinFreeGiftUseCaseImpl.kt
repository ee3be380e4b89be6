package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftPlayModel
import io.reactivex.Single

class JoinFreeGiftUseCaseImpl(private val getApimTokenUseCase: GetApimTokenUseCase,
                              private val freeGiftApiRepository: FreeGiftApiRepository) : JoinFreeGiftUseCase {

    /**
     * Only the jackpot field of the redeem detail reaches the model.
     */
    override fun execute(accessToken: String): Single<FreeGiftPlayModel> {
        return getApimTokenUseCase.execute()
                .flatMap { apimToken ->
                    freeGiftApiRepository.joinFreeGiftPlay(accessToken = accessToken)
                }
                .map {
                    // If data, redeems or redeemDetail is null, this lambda yields null instead of
                    // a model.
                    it.data?.redeems?.redeemDetail?.let {
                        FreeGiftPlayModel(it.jackpot)
                    }
                }
    }
}
