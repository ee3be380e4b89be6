package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.TruePointType
import com.vellelia.android.trueyou.domain.model.CategoryModel
import h.b.u

class GetPrivilegeSubCategoryUseCaseImpl(
    private val getPrivilegeCategoryUseCase: GetPrivilegeCategoryUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : GetPrivilegeSubCategoryUseCase {

    override fun execute(categoryIds: String, truePointType: TruePointType): u<List<CategoryModel>> {
        // split keeps empty and untrimmed pieces, so "a,,b" yields three ids, and " b" never
        // matches slug "b".
        val categoryIdList = categoryIds.split(",")

        return getPrivilegeCategoryUseCase
            .execute()
            .l { responseList ->
                getSubCategoryByCategoryId(getCurrentLanguageUseCase, responseList, categoryIdList, truePointType)
            }
    }
}
