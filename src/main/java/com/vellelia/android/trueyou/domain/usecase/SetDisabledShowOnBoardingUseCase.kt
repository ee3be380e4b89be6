/*
 * Contract for switching off the onboarding display flag via a Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface SetDisabledShowOnBoardingUseCase {
    fun execute(): Completable
}
