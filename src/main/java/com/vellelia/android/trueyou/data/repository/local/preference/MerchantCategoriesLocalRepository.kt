/*
 * Contract to store a list of CategoryModel and read the whole list back through Rx.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.vellelia.android.trueyou.domain.model.CategoryModel
import io.reactivex.Completable
import io.reactivex.Single

interface MerchantCategoriesLocalRepository {
    fun saveCategories(categoryModelList: List<CategoryModel>): Completable

    fun getCategories(): Single<List<CategoryModel>>
}
