/*
 * Loads a parent FAQ shelf in three steps, one after another: get a token, request the shelf with
 * it, then look up the current language and map the response with that language.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository
import com.vellelia.android.trueyou.domain.model.FAQChildrenModel
import com.vellelia.android.trueyou.utils.extension.applyToFAQShelfModel
import io.reactivex.Single

class GetFAQParentsShelfUseCaseImpl(
		private val getApimTokenUseCase: GetApimTokenUseCase,
		private val shelvesApiRepository: ShelvesApiRepository,
		private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : GetFAQParentsShelfUseCase {

	override fun execute(shelfId: String, limit: Int): Single<FAQChildrenModel> {
		// Shelves are always requested in Thai and then mapped using the current language
		return getApimTokenUseCase.execute()
				.flatMap { apimToken ->
					shelvesApiRepository.getShelves(
							apimToken = apimToken,
							shelfSlug = shelfId,
							limit = limit,
							language = LanguageType.THAI.mValue
					)
				}
				.flatMap { shelvesResponse ->
					getCurrentLanguageUseCase
							.execute()
							.map {
								// The language is read only after the shelf request succeeds, so
								// it shapes only this mapping and never the request itself.
								shelvesResponse.applyToFAQShelfModel(language = it)
							}
				}
	}
}
