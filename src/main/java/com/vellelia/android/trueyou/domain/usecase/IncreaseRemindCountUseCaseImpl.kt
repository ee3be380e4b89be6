/*
 * Reads the current remind count, then writes that value plus one, so a stored 2 becomes 3.
 * Completion waits for the write.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

class IncreaseRemindCountUseCaseImpl(private val setRemindCountUseCase: SetRemindCountUseCase,
                                     private val getRemindCountUseCase: GetRemindCountUseCase) : IncreaseRemindCountUseCase {

    override fun execute(): Completable {
        return getRemindCountUseCase.execute()
                .flatMapCompletable { remindCount ->
                    setRemindCountUseCase.execute(remindCount + 1)
                }
    }
}
