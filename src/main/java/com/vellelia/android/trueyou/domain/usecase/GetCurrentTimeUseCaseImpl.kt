package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepository
import com.vellelia.android.trueyou.utils.DateTimeUtils
import h.b.u

class GetCurrentTimeUseCaseImpl(private val currentTimeApiRepository: CurrentTimeApiRepository) : GetCurrentTimeUseCase {
	/**
	 * Callers cannot tell server time from device time, so the server date must use the same unit
	 * as the device stamp.
	 */
	override fun execute(): u<Long> {
		// Uses the server time stamp, or the device time when it is missing or the call fails
		return currentTimeApiRepository
				.getCurrentTimeStamp()
				.r { it.date?.toLong() ?: DateTimeUtils.getCurrentDateTimeStamp() }
				.u { DateTimeUtils.getCurrentDateTimeStamp() }
	}
}
