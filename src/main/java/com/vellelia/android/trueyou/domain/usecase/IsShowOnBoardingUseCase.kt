package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

/**
 * Decides whether onboarding is shown. Callers pass nothing in.
 */
interface IsShowOnBoardingUseCase {
    /**
     * @return [Single] true if on boarding needs to be shown.
     */
    fun execute(): Single<Boolean>
}
