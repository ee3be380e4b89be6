package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.CategoryModel

import h.b.u

/**
 * Contract for loading merchant categories as a list of CategoryModel.
 */
interface GetMerchantCategoriesUseCase {

    fun execute(): u<MutableList<CategoryModel>>
}
