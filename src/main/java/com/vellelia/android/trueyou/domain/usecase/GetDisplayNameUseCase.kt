package com.vellelia.android.trueyou.domain.usecase

import h.b.u

/**
 * Gives the display name from the locally stored profile.
 */
interface GetDisplayNameUseCase {
	fun execute(): u<String>
}
