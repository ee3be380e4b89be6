/*
 * Loads the consent configuration from the Firebase wrapper and converts it into a model for the
 * requested consent type. Only the OTP history type does extra work, and only when the config
 * names a consent shelf. In that case it loads that shelf's consent list through the single-list
 * use case and passes a purpose id into the conversion. Every other path wraps the plain
 * conversion in Single.just.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentType
import com.vellelia.android.trueyou.domain.model.consent.ConsentConfigModel
import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import com.vellelia.android.trueyou.utils.extension.toConsentConfigModel
import io.reactivex.Single

class GetConsentConfigUseCaseImpl(
        private val trueyouFirebase: TrueyouFirebase,
        private val getCmsSingleConsentListUseCase: GetCmsSingleConsentListUseCase
) : GetConsentConfigUseCase() {

    override fun invoke(parameters: Parameters): Single<ConsentConfigModel> {
        return trueyouFirebase.getConsentConfig()
                .flatMap { consentConfig ->
                    return@flatMap when (parameters.consentType) {
                        ConsentType.OTP_HISTORY -> {
                            if (!consentConfig.shelfConsentId.isNullOrEmpty()) {
                                // The !! is covered by the isNullOrEmpty check above. The purpose
                                // id is the slug of the first consent whose action is otp_history,
                                // or an empty string if nothing yields one.
                                getCmsSingleConsentListUseCase.invoke(GetCmsSingleConsentListUseCase.Parameters(consentConfig.shelfConsentId!!)).map { cmsConsentModelList ->
                                    val purposeId = cmsConsentModelList.firstOrNull { it.action == "otp_history" }?.purposeSlug
                                            ?: ""
                                    consentConfig.toConsentConfigModel(parameters.consentType, purposeId)
                                }
                            } else {
                                Single.just(consentConfig.toConsentConfigModel(parameters.consentType))
                            }
                        }
                        else -> Single.just(consentConfig.toConsentConfigModel(parameters.consentType))
                    }
                }
    }

}
