/*
 * Fetches a shelf's consent list from the consent API and maps it into a settings model plus a
 * list of consent models. An access token and the current language are obtained first and zipped
 * into a pair. Both go into one API call, and the language is also passed to the two mappings of
 * the response.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.DmpConsentApiService
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentModel
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentSettingModel
import com.vellelia.android.trueyou.utils.extension.toCmsConsentModelList
import com.vellelia.android.trueyou.utils.extension.toCmsConsentSettingModel
import io.reactivex.Single

class GetCmsConsentListUseCaseImpl(
    private val dmpConsentApiService: DmpConsentApiService,
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : GetCmsConsentListUseCase() {

    override fun invoke(parameters: Parameters): Single<Pair<CmsConsentSettingModel, List<CmsConsentModel>>> {
        // The API request waits until both the token and the language have emitted, and the whole
        // chain errors if either source errors.
        return getApimTokenUseCase.execute()
            .zipWith(getCurrentLanguageUseCase.execute()) { token, language -> token to language }
            .flatMap {
                val accessToken = it.first
                val language = it.second

                dmpConsentApiService.getCmsConsentList(accessToken = accessToken, shelfId = parameters.shelfId, include = "setting,thumb,thumb_list", language = language.mValue)
                    .map { response -> response.toCmsConsentSettingModel(language) to response.toCmsConsentModelList(language) }
            }
    }

}
