/*
 * Loads shelves for a category, limit and page (default empty), paired with a String.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ShelfModel

import io.reactivex.Single

interface GetPrivilegeListByCategoryUseCase {
    fun execute(category: String, limit: Int, page: String = ""): Single<Pair<List<ShelfModel>, String>>
}
