/*
 * Declares how merchant categories are loaded as one asynchronous list.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.CategoryModel

import io.reactivex.Single

interface GetMerchantCategoriesUseCase {

    fun execute(): Single<List<CategoryModel>>
}
