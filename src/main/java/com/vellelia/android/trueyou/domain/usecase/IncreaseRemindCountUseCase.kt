package com.vellelia.android.trueyou.domain.usecase

import h.b.b

/**
 * Raises the stored remind count by one, reading then writing.
 */
interface IncreaseRemindCountUseCase {
    fun execute(): b
}
