/*
 * Contract for emitting the user's display name once per subscription.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetDisplayNameUseCase {
	fun execute(): Single<String>
}
