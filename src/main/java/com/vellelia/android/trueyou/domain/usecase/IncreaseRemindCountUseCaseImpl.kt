package com.vellelia.android.trueyou.domain.usecase

import h.b.b

class IncreaseRemindCountUseCaseImpl(private val setRemindCountUseCase: SetRemindCountUseCase,
                                     private val getRemindCountUseCase: GetRemindCountUseCase) : IncreaseRemindCountUseCase {

    /**
     * Stores the read count plus one, so 0 becomes 1. No upper limit is applied here.
     */
    override fun execute(): b {
        return getRemindCountUseCase.execute()
                .m { remindCount ->
                    setRemindCountUseCase.execute(remindCount + 1)
                }
    }
}
