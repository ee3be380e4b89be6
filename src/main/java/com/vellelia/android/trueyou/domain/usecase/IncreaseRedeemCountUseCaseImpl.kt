package com.vellelia.android.trueyou.domain.usecase

import h.b.b

class IncreaseRedeemCountUseCaseImpl(private val setRedeemCountUseCase: SetRedeemCountUseCase,
                                     private val getRedeemCountUseCase: GetRedeemCountUseCase) : IncreaseRedeemCountUseCase {


    /**
     * Stores the read count plus one, so 3 becomes 4. No upper limit is applied here.
     */
    override fun execute(): b {
        return getRedeemCountUseCase.execute()
                .m { redeemCount ->
                    setRedeemCountUseCase.execute(redeemCount + 1)
                }
    }
}
