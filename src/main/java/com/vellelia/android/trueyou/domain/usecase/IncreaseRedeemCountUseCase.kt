package com.vellelia.android.trueyou.domain.usecase

import h.b.b

/**
 * Raises the stored redeem count by one, reading then writing.
 */
interface IncreaseRedeemCountUseCase {
    fun execute(): b
}
