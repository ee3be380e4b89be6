package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.ApiResponseList
import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.data.repository.local.preference.MerchantCategoriesLocalRepository
import com.vellelia.android.trueyou.domain.model.CategoryModel
import com.vellelia.android.trueyou.utils.extension.toCategoriesModelList
import h.b.u

class GetMerchantCategoriesUseCaseImpl(
        private val getApimTokenUseCase: GetApimTokenUseCase,
        private val merchantCategoriesLocalRepository: MerchantCategoriesLocalRepository,
        private val merchantApiRepository: MerchantApiRepository,
        private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : GetMerchantCategoriesUseCase {

    /**
     * The APIM token is fetched first because getCategory needs it. The response is then converted
     * with the current language's mValue, so the saved category names follow that language.
     */
    override fun execute(): u<List<CategoryModel>> {
        return getApimTokenUseCase.execute()
                .l { token: String ->
                    merchantApiRepository.getCategory(token)
                            .H(getCurrentLanguageUseCase.execute()) { categoryResponseList: ApiResponseList<CategoryResponse>, lang: LanguageType ->
                                categoryResponseList.toCategoriesModelList(lang.mValue)
                            }
                }
                .f { listCategoryModel -> merchantCategoriesLocalRepository.saveCategories(listCategoryModel) }
                .u { merchantCategoriesLocalRepository.getCategories().b() }
    }
}
