package com.vellelia.android.trueyou.domain.usecase

import h.b.u

/**
 * Gives the current time as a Long time stamp.
 */
interface GetCurrentTimeUseCase {
	fun execute(): u<Long>
}
