package com.vellelia.android.trueyou.domain.usecase

import h.b.u

/**
 * Supplies the FAQ id used for non-TRUE customers.
 */
interface GetNonTrueFAQUseCase {
    fun execute(): u<String>
}
