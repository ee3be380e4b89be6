/*
 * Loads shelves for a shelf id once an APIM token is available. It always requests Thai through
 * LanguageType.THAI, whatever language is current, and maps the response to a ShelfModel list.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.utils.extension.applyToModel
import io.reactivex.Single

class GetShelfWithItemListByDefaultLanguageUseCaseImpl(
    private val getApimTokenUseCase: GetApimTokenUseCase
    , private val shelvesApiRepository: ShelvesApiRepository
) : GetShelfWithItemListByDefaultLanguageUseCase {

    override fun execute(shelfId: String, limit: Int): Single<List<ShelfModel>> {

        return getApimTokenUseCase.execute().flatMap { apimToken ->
            shelvesApiRepository.getShelves(
                apimToken
                , shelfId
                , limit
                , LanguageType.THAI.mValue
            ).map {
                // applyToModel converts the whole response into the List<ShelfModel> that the
                // Single emits, and an error from the token or shelf call passes through
                // unchanged.
                it.applyToModel()
            }
        }


    }

}
