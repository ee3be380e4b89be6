/*
 * Contract for saving profile data taken from a supplied stream of profile responses, reporting
 * completion only.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse

import io.reactivex.Completable
import io.reactivex.Observable

interface RefreshProfileUseCase {
    fun execute(obGetProfile: Observable<GetProfileMoreResponse>): Completable
}
