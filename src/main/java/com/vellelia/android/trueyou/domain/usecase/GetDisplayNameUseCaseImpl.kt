package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository
import h.b.u

class GetDisplayNameUseCaseImpl(private val profileLocalRepository: ProfileLocalRepository) : GetDisplayNameUseCase {

	/**
	 * Takes only displayName from the stored profile; other profile fields are dropped.
	 */
	override fun execute(): u<String> {
		return profileLocalRepository
				.getProfile()
				.r { it.displayName }
	}
}
