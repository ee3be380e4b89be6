package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ProfileAAAModel
import h.b.u

interface GetProfileAAAUseCase {

    /**
     * The implementation builds this from ProfileLocalRepository.getProfile through applyToUse.
     */
    fun execute(): u<ProfileAAAModel>
}
