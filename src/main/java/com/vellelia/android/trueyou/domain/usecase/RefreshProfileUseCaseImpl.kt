package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository
import com.vellelia.android.trueyou.utils.extension.applyToUse

import h.b.b
import h.b.o_2

class RefreshProfileUseCaseImpl(private val profileLocalRepository: ProfileLocalRepository) : RefreshProfileUseCase {
    override fun execute(obGetProfile: o_2<GetProfileMoreResponse>): b {
        return obGetProfile
                .k {
                    profileLocalRepository
                            .saveProfile(it.applyToUse())
                }
    }
}
