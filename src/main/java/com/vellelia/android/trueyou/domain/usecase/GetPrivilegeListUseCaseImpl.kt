/*
 * Loads privilege details for an ids string and keeps only the privileges that are point campaigns
 * or carry at least one card type. The APIM token and current language Singles are zipped, and the
 * zip function calls the repository with both values. The zip result is a nested Single, which the
 * final flatMap unwraps so the caller gets the filtered list.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.utils.extension.mapToPrivilegeModelList
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetPrivilegeListUseCaseImpl(
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val privilegeApiRepository: PrivilegeApiRepository
) : GetPrivilegeListUseCase {

    override fun execute(ids: String): Single<List<PrivilegeModel>> {

        return getApimTokenUseCase
                .execute()
                .zipWith(getCurrentLanguageUseCase.execute(),
                        BiFunction<String, LanguageType, Single<List<PrivilegeModel>>> { apimToken, language ->

                            privilegeApiRepository.getPrivilegeDetailList(apimToken, ids, language.mValue).map {
                                val list = mutableListOf<PrivilegeModel>()
                                val privilegeDetailList = it.mapToPrivilegeModelList()
                                // Either condition is enough to keep a privilege, and kept items
                                // stay in their mapped order. For example, a non-POINT campaign
                                // with an empty card type list is dropped.
                                privilegeDetailList.forEach { privilege ->
                                    if (privilege.privilegeCampaignType == CampaignType.POINT
                                        || privilege.privilegeCardTypeList.isNotEmpty()) {
                                        list.add(privilege)
                                    }
                                }
                                list
                            }
                        }).flatMap {
                    it
                }
    }

}
