/*
 * Reads the current redeem count, then writes that value plus one, so a stored 4 becomes 5. The
 * Completable ends only when the write ends.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

class IncreaseRedeemCountUseCaseImpl(private val setRedeemCountUseCase: SetRedeemCountUseCase,
                                     private val getRedeemCountUseCase: GetRedeemCountUseCase) : IncreaseRedeemCountUseCase {


    override fun execute(): Completable {
        return getRedeemCountUseCase.execute()
                .flatMapCompletable { redeemCount ->
                    setRedeemCountUseCase.execute(redeemCount + 1)
                }
    }
}
