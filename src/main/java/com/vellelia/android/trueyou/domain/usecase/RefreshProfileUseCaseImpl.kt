/*
 * Converts each profile response from the supplied stream with applyToUse and saves it to local
 * preferences. The result completes once the stream and all saves complete.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository
import com.vellelia.android.trueyou.utils.extension.applyToUse

import io.reactivex.Completable
import io.reactivex.Observable

class RefreshProfileUseCaseImpl(private val profileLocalRepository: ProfileLocalRepository) : RefreshProfileUseCase {
    override fun execute(obGetProfile: Observable<GetProfileMoreResponse>): Completable {
        return obGetProfile
                .flatMapCompletable {
                    profileLocalRepository
                            .saveProfile(it.applyToUse())
                }
    }
}
