/*
 * Declares the contract for loading the privilege category list as one Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse
import io.reactivex.Single

interface GetPrivilegeCategoryUseCase {
    fun execute(): Single<List<CategoryResponse>>
}
