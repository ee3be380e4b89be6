/*
 * Fetches a shelf's consent list with the same API call and includes as the paired-result variant,
 * but keeps only the list of consent models. The token and language are zipped, so the request
 * waits for both. The language is sent as a request parameter but is not used when mapping the
 * response.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.DmpConsentApiService
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentModel
import com.vellelia.android.trueyou.utils.extension.toCmsSingleConsentModelList
import io.reactivex.Single

class GetCmsSingleConsentListUseCaseImpl(
    private val dmpConsentApiService: DmpConsentApiService,
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : GetCmsSingleConsentListUseCase() {

    override fun invoke(parameters: Parameters): Single<List<CmsConsentModel>> {
        return getApimTokenUseCase.execute()
            .zipWith(getCurrentLanguageUseCase.execute()) { token, language -> token to language }
            .flatMap {
                val accessToken = it.first
                val language = it.second

                dmpConsentApiService.getCmsConsentList(accessToken = accessToken, shelfId = parameters.shelfId, include = "setting,thumb,thumb_list", language = language.mValue)
                        .map { response -> response.toCmsSingleConsentModelList() }
            }
    }

}
