/*
 * Reads the stored profile and emits only its displayName; errors from the profile read reach the
 * subscriber unchanged, with no fallback value.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository
import io.reactivex.Single

class GetDisplayNameUseCaseImpl(private val profileLocalRepository: ProfileLocalRepository) : GetDisplayNameUseCase {

	override fun execute(): Single<String> {
		return profileLocalRepository
				.getProfile()
				.map { it.displayName }
	}
}
