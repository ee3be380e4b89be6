package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepository
import com.vellelia.android.trueyou.utils.DateTimeUtils
import io.reactivex.Single

class GetCurrentTimeUseCaseImpl(private val currentTimeApiRepository: CurrentTimeApiRepository) : GetCurrentTimeUseCase {
	/**
	 * Callers cannot tell server time from device time, so the server date must use the same unit
	 * as the device stamp.
	 */
	override fun execute(): Single<Long> {
		// Uses the server time stamp, or the device time when it is missing or the call fails
		return currentTimeApiRepository
				.getCurrentTimeStamp()
				.map { it.date?.toLong() ?: DateTimeUtils.getCurrentDateTimeStamp() }
				.onErrorReturn { DateTimeUtils.getCurrentDateTimeStamp() }
	}
}
