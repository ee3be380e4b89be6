/*
 * Builds the consent model by zipping three lookups: the user's consents, the collection-point
 * consents and the CMS consents for the configured shelf. CMS entries are kept only when their
 * purpose is both requested by a collection point and held by a non-ACTIVE user consent. Each kept
 * entry is then given that user consent's id and status. A cancel warning is added when the
 * configured purpose is among the non-ACTIVE ones.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.consent.AllConsentsModel
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentModel
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentSettingModel
import com.vellelia.android.trueyou.domain.model.consent.CollectionPointsConsentModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentItemModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentStatus
import com.vellelia.android.trueyou.domain.model.consent.ConsentWarningModel
import com.vellelia.android.trueyou.domain.model.consent.UserConsentModel
import io.reactivex.Single
import io.reactivex.functions.Function3

class GetAllConsentsUseCaseImpl(
        private val getUserConsentListUseCase: GetUserConsentListUseCase,
        private val getCollectionPointsConsentListUseCase: GetCollectionPointsConsentListUseCase,
        private val getCmsConsentListUseCase: GetCmsConsentListUseCase
) : GetAllConsentsUseCase() {
    override fun invoke(parameters: Parameters): Single<AllConsentsModel> {
        val accessToken = parameters.accessToken
        val consentConfigModel = parameters.consentConfigModel
        // Single.zip emits only after all three lookups succeed; if any one fails, the combined
        // Single fails and the combining function never runs.
        return Single.zip(
                getUserConsentListUseCase.invoke(GetUserConsentListUseCase.Parameters(accessToken)),
                getCollectionPointsConsentListUseCase.invoke(GetCollectionPointsConsentListUseCase.Parameters(accessToken)),
                getCmsConsentListUseCase.invoke(GetCmsConsentListUseCase.Parameters(consentConfigModel.shelfId)),
                Function3 { userConsents: List<UserConsentModel>,
                            collectionPointsConsents: List<CollectionPointsConsentModel>,
                            cmsConsents: Pair<CmsConsentSettingModel, List<CmsConsentModel>> ->

                    val noRequireList = userConsents.filter { it.status != ConsentStatus.ACTIVE }.map { it.purposeSlug }

                    // noRequireList holds the slugs of user consents whose status is not ACTIVE,
                    // and this list holds the slugs requested by collection points. Example: user
                    // consents A ACTIVE and B not ACTIVE, collection points A and B; only CMS
                    // entries for B pass the filter below.
                    val requireCampaignConsents = collectionPointsConsents.map { it.purposeSlug }

                    val cmsConsentSetting = cmsConsents.first

                    var consents = cmsConsents.second

                    //For filter user consents that not require -> then filter user consents and cms consents that share same Set
                    consents = consents.filter { consent ->
                        requireCampaignConsents.contains(consent.purposeSlug) && noRequireList.contains(consent.purposeSlug)
                    }

                    //For populate with users consent active info
                    val userConsentsMap = userConsents.associateBy { it.purposeSlug }
                    val allConsents = consents.map {
                        // getValue would throw on a missing slug, but every kept slug came from
                        // noRequireList, so a match exists; with duplicate slugs, associateBy
                        // keeps the last user consent.
                        val userConsent = userConsentsMap.getValue(it.purposeSlug)
                        ConsentItemModel(userConsent.id, it.purposeSlug, it.title, it.detail, it.imageUrl, status = userConsent.status)
                    }

                    // To determine that whether this consent is required consent
                    val isCurrentConsentRequire = noRequireList.any { it == consentConfigModel.purposeSlug }

                    // True when the configured purpose slug belongs to a non-ACTIVE user consent;
                    // only then is the warning looked up.
                    val cancelConsent = if (isCurrentConsentRequire) {
                        // Searches the full CMS list, not the filtered one; if no entry has this
                        // slug, the warning stays null.
                        cmsConsents.second.firstOrNull {
                            it.slug == "cancel_required_consent"
                        }?.let { model ->
                            return@let ConsentWarningModel(model.title, model.imageUrl, model.detail, model.agreeText, model.cancelText)
                        }
                    } else null

                    AllConsentsModel(consentConfigModel, cmsConsentSetting, allConsents, cancelConsent)
                })
    }


}
