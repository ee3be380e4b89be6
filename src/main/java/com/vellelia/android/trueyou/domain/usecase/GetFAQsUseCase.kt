/*
 * Contract for loading the FAQ content as a single FAQShelfModel.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.FAQShelfModel
import io.reactivex.Single

interface GetFAQsUseCase {
	fun execute(): Single<FAQShelfModel>
}
