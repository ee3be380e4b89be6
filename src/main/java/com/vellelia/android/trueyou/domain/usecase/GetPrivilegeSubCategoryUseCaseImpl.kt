/*
 * Resolves category models for a comma-separated id string. It first loads all privilege
 * categories, then passes them, the split ids and the point type to getSubCategoryByCategoryId,
 * which also reads the current language.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.TruePointType
import com.vellelia.android.trueyou.domain.model.CategoryModel
import io.reactivex.Single

class GetPrivilegeSubCategoryUseCaseImpl(
    private val getPrivilegeCategoryUseCase: GetPrivilegeCategoryUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : GetPrivilegeSubCategoryUseCase {

    override fun execute(categoryIds: String, truePointType: TruePointType): Single<List<CategoryModel>> {
        // Split does no trimming, so "a, b" yields "a" and " b", and the second id keeps its
        // leading space when compared with slugs.
        val categoryIdList = categoryIds.split(",")

        return getPrivilegeCategoryUseCase
            .execute()
            .flatMap { responseList ->
                getSubCategoryByCategoryId(getCurrentLanguageUseCase, responseList, categoryIdList, truePointType)
            }
    }
}
