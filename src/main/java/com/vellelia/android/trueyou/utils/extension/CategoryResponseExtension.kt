/*
 * Maps a category list response into a mutable list of CategoryModel, choosing the English or Thai
 * category name according to the language.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.ApiResponseList
import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.CategoryModel
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeCategoryUseCaseImpl

fun ApiResponseList<CategoryResponse>.toCategoriesModelList(language: String): MutableList<CategoryModel> {
    return mutableListOf<CategoryModel>().apply {
        // Slugs listed in GetPrivilegeCategoryUseCaseImpl.FILTER_NOT_CATEGORIES are dropped. A
        // null data list gives an empty result rather than failing.
        this@toCategoriesModelList.data?.filter { !GetPrivilegeCategoryUseCaseImpl.FILTER_NOT_CATEGORIES.contains(it.slug) }?.forEach {
            this.add(it.toCategoryModel(language))
        }
    }
}

fun CategoryResponse.toCategoryModel(language: String): CategoryModel {
    return CategoryModel().apply {
        this.slug = this@toCategoryModel.slug
        // Any language that tranValueOf does not resolve to ENGLISH uses the Thai name. A missing
        // name in the chosen language becomes DEFAULT_CATEGORY_NAME, which is empty, with no
        // fallback to the other language.
        this.categoryName = if (LanguageType.tranValueOf(language) == LanguageType.ENGLISH) {
            this@toCategoryModel.categoryName?.en ?: DEFAULT_CATEGORY_NAME
        } else {
            this@toCategoryModel.categoryName?.th ?: DEFAULT_CATEGORY_NAME
        }
    }
}

private const val DEFAULT_CATEGORY_NAME = ""
