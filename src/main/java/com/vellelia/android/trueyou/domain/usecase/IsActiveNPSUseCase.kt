package com.vellelia.android.trueyou.domain.usecase

import h.b.u

/**
 * Query for the NPS active flag. Callers pass no input.
 */
interface IsActiveNPSUseCase {
    /**
     * @return [u] emit [Boolean] that is true when nps is active.
     */
    fun execute(): u<Boolean>
}
