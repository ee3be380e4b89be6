/*
 * Loads a child FAQ shelf by waiting for both the token and the current language, then requesting
 * the shelf with them and mapping the response into a FAQChildrenModel. The response is wrapped in
 * a ShelvesResponseWrapper together with its language, so the final mapping can use it. An error
 * from the token, the language lookup or the shelves request fails the whole Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository
import com.vellelia.android.trueyou.domain.model.FAQChildrenModel
import com.vellelia.android.trueyou.domain.model.wrapper.ShelvesResponseWrapper
import com.vellelia.android.trueyou.utils.extension.applyToFAQChildrenModel
import io.reactivex.functions.BiFunction
import io.reactivex.Single

class GetFAQChildrenShelfUseCaseImpl(private val getApimTokenUseCase: GetApimTokenUseCase,
                                     private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
                                     private val shelvesApiRepository: ShelvesApiRepository) : GetFAQChildrenShelfUseCase {

	/**
	 * The zip only builds the shelves request as an inner Single; the following flatMap is what
	 * subscribes to it and runs it.
	 */
	override fun execute(shelfId: String, limit: Int): Single<FAQChildrenModel> {
		// Combines the token with the current language, then flattens the resulting shelves request
		return getApimTokenUseCase.execute()
				.zipWith(getCurrentLanguageUseCase.execute(), BiFunction<String, LanguageType, Single<ShelvesResponseWrapper>> { apimToken, language ->
					shelvesApiRepository
							.getShelves(apimToken = apimToken,
									shelfSlug = shelfId,
									limit = limit,
									language = language.mValue)
							.map { shelvesResponse ->
								ShelvesResponseWrapper(language = language, shelvesResponse = shelvesResponse)
							}
				})
				.flatMap { it }
				.map { it.applyToFAQChildrenModel() }
	}
}
