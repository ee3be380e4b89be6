/*
 * Decides which NPS prompt to show from the redeem count, the remind count and an active flag. All
 * three are fetched together with Single.zip, which fails if any of them fails.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.NPSType
import io.reactivex.Single
import io.reactivex.functions.Function3

class GetShowNPSUseCaseImpl(private val getRedeemCountUseCase: GetRedeemCountUseCase,
                            private val getRemindCountUseCase: GetRemindCountUseCase,
                            private val isActiveNPSUseCase: IsActiveNPSUseCase
) : GetShowNPSUseCase {
    override fun execute(): Single<NPSType> {
        return Single.zip(
                getRedeemCountUseCase.execute(),
                getRemindCountUseCase.execute(),
                isActiveNPSUseCase.execute(),
                Function3 {
                    redeemCount: Int, remindCount: Int, active: Boolean ->
                    // A pending reminder wins over the score prompt, which needs more than one redeem
                    if(active){
                        // Worked cases when active: remind 1 with redeem 5 gives NPS_RATE_NOW.
                        // Remind 0 with redeem 2 gives NPS_SCORE. Remind 0 with redeem 1 gives
                        // NO_NPS.
                        when{
                            remindCount>0 -> NPSType.NPS_RATE_NOW
                            redeemCount>1 -> NPSType.NPS_SCORE
                            else-> NPSType.NO_NPS
                        }
                    }else{
                        // When inactive, the counts are ignored.
                        NPSType.NO_NPS
                    }
                })
    }

}
