package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.SearchApiRepository
import com.vellelia.android.trueyou.utils.extension.checkDataSearchAutoSuggestResponse
import h.b.u

class GetSearchAutoSuggestListUseCaseImpl(
    private val searchApiRepository: SearchApiRepository
    , private val getApimTokenUseCase: GetApimTokenUseCase
) : GetSearchAutoSuggestListUseCase {

    override fun execute(
        keyword: String
    ): u<List<String>> {

        // The token from getApimTokenUseCase must come first, because the suggestion request takes
        // it as its first argument.
        return getApimTokenUseCase.execute().l { apimToken ->
            searchApiRepository.getSearchAutoSuggest(
                apimToken,
                keyword,
                "trueyoumerchant",
                10,
                "dining")
                .r { searchAutoSuggestResponse ->
                    searchAutoSuggestResponse.checkDataSearchAutoSuggestResponse()
                }
        }
    }

}
