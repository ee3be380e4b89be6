/*
 * Contract for loading an FAQ shelf by id, capped at limit items.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.FAQChildrenModel
import io.reactivex.Single

interface GetFAQChildrenShelfUseCase {
	fun execute(shelfId: String, limit: Int): Single<FAQChildrenModel>
}
