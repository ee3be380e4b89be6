package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.FAQChildrenModel
import io.reactivex.Single

/**
 * Loads the FAQ parent shelf named by shelfId, returning the same model type as the children
 * shelf.
 */
interface GetFAQParentsShelfUseCase {
	fun execute(shelfId: String, limit: Int): Single<FAQChildrenModel>
}
