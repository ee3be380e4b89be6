/*
 * Fetches auto-suggest strings for a keyword. It first obtains an APIM token, then calls the
 * search repository with it, and reduces each response to a list through
 * checkDataSearchAutoSuggestResponse.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.SearchApiRepository
import com.vellelia.android.trueyou.utils.extension.checkDataSearchAutoSuggestResponse
import io.reactivex.Single

class GetSearchAutoSuggestListUseCaseImpl(
    private val searchApiRepository: SearchApiRepository
    , private val getApimTokenUseCase: GetApimTokenUseCase
) : GetSearchAutoSuggestListUseCase {

    override fun execute(
        keyword: String
    ): Single<List<String>> {

        // The search call starts only after the token arrives, and an error from either Single
        // fails the result. The arguments after the keyword are fixed literals, so only the
        // keyword changes between calls.
        return getApimTokenUseCase.execute().flatMap { apimToken ->
            searchApiRepository.getSearchAutoSuggest(
                apimToken,
                keyword,
                "trueyoumerchant",
                10,
                "dining")
                .map { searchAutoSuggestResponse ->
                    searchAutoSuggestResponse.checkDataSearchAutoSuggestResponse()
                }
        }
    }

}
