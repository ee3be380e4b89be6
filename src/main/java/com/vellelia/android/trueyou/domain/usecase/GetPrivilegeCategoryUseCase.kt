package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse
import h.b.u

/**
 * Provides privilege categories as raw CategoryResponse items.
 */
interface GetPrivilegeCategoryUseCase {
    fun execute(): u<List<CategoryResponse>>
}
