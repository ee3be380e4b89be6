package com.vellelia.android.trueyou.domain.usecase

import h.b.u

/**
 * Decides whether onboarding is shown. Callers pass nothing in.
 */
interface IsShowOnBoardingUseCase {
    /**
     * @return [u] true if on boarding needs to be shown.
     */
    fun execute(): u<Boolean>
}
