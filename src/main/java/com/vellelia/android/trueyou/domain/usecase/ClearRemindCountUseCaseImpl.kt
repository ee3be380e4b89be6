/*
 * Resets the remind count by passing zero to the injected SetRemindCountUseCase and returning its
 * Completable unchanged.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

class ClearRemindCountUseCaseImpl(
    private val setRemindCountUseCase: SetRemindCountUseCase
) : ClearRemindCountUseCase {

    override fun execute(): Completable {
        return setRemindCountUseCase.execute(0)
    }
}
