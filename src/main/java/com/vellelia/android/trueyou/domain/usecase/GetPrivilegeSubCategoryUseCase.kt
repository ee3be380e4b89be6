/*
 * Declares the contract for loading category models from a comma-separated id string, with
 * TruePointType choosing how they are gathered.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.TruePointType
import com.vellelia.android.trueyou.domain.model.CategoryModel
import io.reactivex.Single

interface GetPrivilegeSubCategoryUseCase {

    fun execute(categoryIds: String, truePointType: TruePointType): Single<List<CategoryModel>>

}
