/*
 * Clears the profile, redeem count and remind count together on refresh, keeping recent items.
 * mergeArray runs the clears with no set order and fails on the first error.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

class ClearDataUserRefreshUseCaseImpl(private val clearRemindCountUseCase: ClearRemindCountUseCase,
                                      private val clearRedeemCountUseCase: ClearRedeemCountUseCase,
                                      private val clearProfileUseCase: ClearProfileUseCase) : ClearDataUserRefreshUseCase {

    override fun execute(): Completable =
            Completable.mergeArray(clearProfileUseCase.execute(),
                    clearRedeemCountUseCase.execute(),
                    clearRemindCountUseCase.execute())
}
