/*
 * Resets the redeem count by passing zero to the injected set-redeem-count use case.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

class ClearRedeemCountUseCaseImpl(
    private val setRedeemCountUseCase: SetRedeemCountUseCase
) : ClearRedeemCountUseCase {

    override fun execute(): Completable {
        return setRedeemCountUseCase.execute(0)
    }
}
