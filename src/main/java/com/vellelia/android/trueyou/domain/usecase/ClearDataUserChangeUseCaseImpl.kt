/*
 * Clears stored per-user data when the account changes. mergeArray subscribes to every clear at
 * once with no set order and completes when all complete, and the first error ends it. Unlike the
 * refresh variant, it also clears recent items and calls the NPS enable step.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

class ClearDataUserChangeUseCaseImpl(private val clearRemindCountUseCase: ClearRemindCountUseCase,
                                     private val clearRedeemCountUseCase: ClearRedeemCountUseCase,
                                     private val clearRecentlyUseCase: ClearRecentlyUseCase,
                                     private val clearProfileUseCase: ClearProfileUseCase,
                                     private val setEnableNPSUseCase: SetEnableNPSUseCase) : ClearDataUserChangeUseCase {

    override fun execute(): Completable =
            Completable.mergeArray(clearProfileUseCase.execute(),
                    clearRecentlyUseCase.execute(),
                    clearRedeemCountUseCase.execute(),
                    clearRemindCountUseCase.execute(),
                    setEnableNPSUseCase.execute())
}
