/*
 * Contract for producing the current time as a single Long value.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetCurrentTimeUseCase {
	fun execute(): Single<Long>
}
