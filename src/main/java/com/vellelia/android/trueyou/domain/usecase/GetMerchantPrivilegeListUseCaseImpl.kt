/*
 * Loads a merchant's expanded privilege detail and turns it into shelf models, keeping only
 * point-redemption privileges. The token and language calls are zipped, and their results feed the
 * repository request. Each response goes through getListShelvesModel, which filters with
 * isTruePointByFilterPrivilege and then applies the optional limit.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.MerchantDetailExpandPrivilegeResponse
import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.Privilege
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.utils.extension.applyToModel
import io.reactivex.functions.BiFunction
import io.reactivex.Single

class GetMerchantPrivilegeListUseCaseImpl(private val apimTokenUseCase: GetApimTokenUseCase, private val currentLanguageUseCase: GetCurrentLanguageUseCase, private val merchantApiRepository: MerchantApiRepository) : GetMerchantPrivilegeListUseCase {

    override fun execute(merchantId: String, limit: Int?): Single<List<ShelfModel>> {
        // Combines the APIM token with the current language, then flattens the nested privilege request
        return apimTokenUseCase.execute().zipWith(currentLanguageUseCase.execute(), BiFunction { t1: String, t2: LanguageType ->
            merchantApiRepository.getMerchantDetailExpandPrivilege(t1, merchantId, t2.mValue)
                    .map {
                        // With limit 3 and five matching privileges, the Single emits the first
                        // three shelves.
                        return@map getListShelvesModel(it, limit)
                    }
        }).flatMap { it }
    }

    private fun getListShelvesModel(privilegeResponse: MerchantDetailExpandPrivilegeResponse, limit: Int?): List<ShelfModel> {
        var listShelvesModel: ArrayList<ShelfModel> = ArrayList()
        // A null data block or privilegeList yields an empty list rather than an error.
        privilegeResponse.data?.let {
            privilegeResponse.data.privilegeList?.forEach { data ->
                if (isTruePointByFilterPrivilege(data)) {
                    // Each shelf gets the parent response's title, not a title of its own.
                    listShelvesModel.add(data.applyToModel(privilegeResponse.data.title))
                }
            }
        }

        // A null limit returns every match; take throws on a negative limit.
        return limit?.let { listShelvesModel.take(it) } ?: listShelvesModel
    }

    private fun isTruePointByFilterPrivilege(data: Privilege): Boolean {
        // Elvis binds tighter than &&, so each null check becomes false. A null campaignType is
        // mapped as an empty string.
        return data.campaignCode?.isNotEmpty() ?: false && CampaignType.tranValueOf(data.campaignType ?: "") == CampaignType.POINT && data.redeemPoint?.isNotEmpty() ?: false
    }
}
