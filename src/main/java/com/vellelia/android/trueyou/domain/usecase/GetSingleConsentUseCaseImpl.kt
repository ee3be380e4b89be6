/*
 * Builds one consent prompt by joining the user's consent record with CMS text for a shelf. Both
 * lists are requested in parallel through Single.zip. The zipper takes the first user consent that
 * matches the configured purpose slug and is not ACTIVE. It also takes the first CMS entry whose
 * action equals the required action.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.consent.CmsConsentModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentItemModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentStatus
import com.vellelia.android.trueyou.domain.model.consent.UserConsentModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetSingleConsentUseCaseImpl(private val getUserConsentListUseCase: GetUserConsentListUseCase,
                                  private val getCmsSingleConsentListUseCase: GetCmsSingleConsentListUseCase)
    : GetSingleConsentUseCase() {
    override fun invoke(parameters: GetSingleConsentUseCase.Parameters): Single<ConsentItemModel> {
        val accessToken = parameters.accessToken
        val consentConfigModel = parameters.consentConfigModel
        val requiredAction = parameters.requiredAction
        // The user list is requested with the token Observable as given, and the CMS list with the
        // config's shelf id. If either Single fails, zip fails and no model is emitted.
        return Single.zip(getUserConsentListUseCase.invoke(GetUserConsentListUseCase
                .Parameters(accessToken)),
                getCmsSingleConsentListUseCase.invoke(GetCmsSingleConsentListUseCase.Parameters(
                        consentConfigModel.shelfId)),
                BiFunction<List<UserConsentModel>, List<CmsConsentModel>, ConsentItemModel> {
                    userConsentList, cmsConsentList ->
                    val userConsent = userConsentList.firstOrNull {
                        it.purposeSlug == consentConfigModel.purposeSlug &&
                                it.status != ConsentStatus.ACTIVE
                    }
                    val cmsConsent = cmsConsentList.firstOrNull {
                        it.action == requiredAction
                    }
                    // A populated model is built only when both matches exist. Its id, slug and
                    // status come from the user record, and all display text and the image come
                    // from CMS. Otherwise the default ConsentItemModel() is returned, for example
                    // when the user's consent for that slug is already ACTIVE or no CMS entry has
                    // that action.
                    if (userConsent != null && cmsConsent != null) {
                        ConsentItemModel(
                                purposeId = userConsent.id,
                                purposeSlug = userConsent.purposeSlug,
                                title = cmsConsent.title,
                                detail = cmsConsent.detail,
                                imageUrl = cmsConsent.imageUrl,
                                agreeButton = cmsConsent.agreeText,
                                cancelButton = cmsConsent.cancelText,
                                status = userConsent.status
                        )
                    } else {
                        ConsentItemModel()
                    }
                }
        )
    }

}
