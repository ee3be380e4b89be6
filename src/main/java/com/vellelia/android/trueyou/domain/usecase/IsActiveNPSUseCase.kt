package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

/**
 * Query for the NPS active flag. Callers pass no input.
 */
interface IsActiveNPSUseCase {
    /**
     * @return [Single] emit [Boolean] that is true when nps is active.
     */
    fun execute(): Single<Boolean>
}
