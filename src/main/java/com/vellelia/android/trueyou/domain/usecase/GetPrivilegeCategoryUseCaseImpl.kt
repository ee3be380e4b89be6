/*
 * Loads privilege categories by first getting an APIM token, then requesting the category list
 * with that token, and finally dropping excluded categories by slug before emitting the list.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import io.reactivex.Single

class GetPrivilegeCategoryUseCaseImpl(private val getApimTokenUseCase: GetApimTokenUseCase,
                                      private val privilegeApiRepository: PrivilegeApiRepository) : GetPrivilegeCategoryUseCase {

    companion object {
        const val CATALOG24: String = "24catalog"
        /**
         * Slugs are matched exactly against each category's slug; for example, a category with
         * slug "7-11" is removed, while "7-eleven" stays.
         */
        val FILTER_NOT_CATEGORIES: List<String> = listOf(CATALOG24, "7-11", "truebonus")
    }

    /**
     * Categories whose slug is in FILTER_NOT_CATEGORIES are dropped; if data is null the Single
     * fails.
     */
    override fun execute(): Single<List<CategoryResponse>> = getApimTokenUseCase.execute().flatMap { token ->
        privilegeApiRepository.getCategory(token)
    }.map { it.data!!.filter { it -> !FILTER_NOT_CATEGORIES.contains(it.slug) } }
}
