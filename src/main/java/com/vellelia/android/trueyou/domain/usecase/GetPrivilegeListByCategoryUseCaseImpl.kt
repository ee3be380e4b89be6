/*
 * Fetches one page of point-redeemable privileges for a category and returns them as shelf models
 * together with the next-page token. The APIM token and current language Singles are zipped, and
 * their values build the repository request. Because the zip function itself returns a Single, the
 * trailing flatMap unwraps it into a flat result. Each returned item is screened by
 * checkIsTruePointByCategory, and only items that pass are converted with applyToModel.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.privilegeByCategory.DataItemCategory
import com.vellelia.android.trueyou.api.response.privilegeByCategory.PrivilegeDetailByCategoryResponse
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.utils.extension.applyToModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetPrivilegeListByCategoryUseCaseImpl(
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    internal val privilegeApiRepository: PrivilegeApiRepository
) : GetPrivilegeListByCategoryUseCase {

    /**
     * All three conditions must hold: a null or empty campaign code, a null or empty redeem point,
     * or a campaign type that is not POINT gives false. A null campaign type is passed on as an
     * empty string.
     */
    private fun checkIsTruePointByCategory(dataItem:DataItemCategory): Boolean {
        return if (dataItem.campaignCode != null && dataItem.campaignCode!!.isNotEmpty() &&
            CampaignType.tranValueOf(dataItem.campaignType.orEmpty()) == CampaignType.POINT && dataItem.redeemPoint != null && dataItem.redeemPoint!!.isNotEmpty()) {
            true
        } else false
    }

    internal fun getListShelvesModel(privilegeDetailByCategoryResponse: PrivilegeDetailByCategoryResponse): List<ShelfModel> {
        val listShelvesModel = mutableListOf<ShelfModel>()
        // A null data list or null entries give an empty or shorter list rather than an error, and
        // kept items stay in response order.
        privilegeDetailByCategoryResponse.data?.let { it ->
            it.forEach {
                it?.let {
                    if (checkIsTruePointByCategory(it)) listShelvesModel.add(it.applyToModel())
                }
            }
        }
        return listShelvesModel
    }

    override fun execute(category: String, limit: Int,
                         page: String): Single<Pair<List<ShelfModel>, String>> {

        return getApimTokenUseCase
            .execute()
            .zipWith(getCurrentLanguageUseCase.execute(),
                BiFunction<String, LanguageType, Single<Pair<List<ShelfModel>, String>>> { apimToken, language ->
                    privilegeApiRepository.getPrivilegeList(apimToken, "point", category, page, limit, language.mValue).map {
                        // A missing nextPage becomes an empty string, so the caller always
                        // receives a non-null token.
                        Pair(getListShelvesModel(it),it.nextPage ?: "")
                    }
                })
            .flatMap { it }
    }

}
