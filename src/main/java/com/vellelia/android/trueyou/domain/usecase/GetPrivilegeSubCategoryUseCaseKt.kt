/*
 * Builds a list of category models from already loaded categories once the current language is
 * known, then sorts it by category name.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse
import com.vellelia.android.trueyou.common.TruePointType
import com.vellelia.android.trueyou.domain.model.CategoryModel
import com.vellelia.android.trueyou.utils.extension.toCategoryModel
import io.reactivex.Single

internal fun getSubCategoryByCategoryId(getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
                                        responseList: List<CategoryResponse>, categoryIds: List<String>,
                                        truePointType: TruePointType): Single<List<CategoryModel>> {

    return getCurrentLanguageUseCase.execute().map { language ->
        val categoryList = arrayListOf<CategoryModel>()

        categoryIds.forEach { categoryId ->
            responseList.forEach { category ->
                if (truePointType == TruePointType.CATEGORY) {
                    if (category.slug.equals(categoryId, true)) {
                        category.subCategory?.forEach { subCategory ->
                            categoryList.add(subCategory.toCategoryModel(language.mValue))
                        }
                    }
                } else {
                    categoryList.add(category.toCategoryModel(language.mValue))
                }
            }
        }

        // Sorting only reorders by name and removes no duplicates. A list with zero or one item is
        // returned as built.
        if (categoryList.size > 1) {
            categoryList.sortBy { it.categoryName }
        }

        categoryList
    }

}
