/*
 * Loads merchant categories from the API in the current language, caches each successful result
 * locally and falls back to the cached list on failure. An APIM token is fetched first, then the
 * category request and the current-language lookup run together, and their results are combined
 * into category models.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.ApiResponseList
import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.data.repository.local.preference.MerchantCategoriesLocalRepository
import com.vellelia.android.trueyou.domain.model.CategoryModel
import com.vellelia.android.trueyou.utils.extension.toCategoriesModelList
import io.reactivex.Single

class GetMerchantCategoriesUseCaseImpl(
        private val getApimTokenUseCase: GetApimTokenUseCase,
        private val merchantCategoriesLocalRepository: MerchantCategoriesLocalRepository,
        private val merchantApiRepository: MerchantApiRepository,
        private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : GetMerchantCategoriesUseCase {

    /**
     * Any error along the chain, including one thrown while saving in doOnSuccess, is replaced by
     * the cached categories. These are read with blockingGet, which blocks the subscribing thread;
     * if that read also fails, the returned Single errors.
     */
    override fun execute(): Single<List<CategoryModel>> {
        return getApimTokenUseCase.execute()
                .flatMap<List<CategoryModel>> { token: String ->
                    merchantApiRepository.getCategory(token)
                            .zipWith(getCurrentLanguageUseCase.execute()) { categoryResponseList: ApiResponseList<CategoryResponse>, lang: LanguageType ->
                                categoryResponseList.toCategoriesModelList(lang.mValue)
                            }
                }
                .doOnSuccess { listCategoryModel -> merchantCategoriesLocalRepository.saveCategories(listCategoryModel) }
                .onErrorReturn { merchantCategoriesLocalRepository.getCategories().blockingGet() }
    }
}
