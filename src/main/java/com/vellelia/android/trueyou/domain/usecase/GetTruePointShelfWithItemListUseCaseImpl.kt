/*
 * Loads a shelf's items from the shelves API and keeps only those that can be redeemed for
 * TruePoint. An APIM token and the current language are fetched together and used to build the
 * shelf request. The response is then flattened into ShelfModel items tagged with the shelf's id
 * and title.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.shelves.ShelfItemsItem
import com.vellelia.android.trueyou.api.response.shelves.ShelvesResponse
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.utils.extension.applyToModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetTruePointShelfWithItemListUseCaseImpl(
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val shelvesApiRepository: ShelvesApiRepository
                                              ) :
    GetTruePointShelfWithItemListUseCase{

    override fun execute(shelfId: String, limit: Int): Single<List<ShelfModel>> {
        // The shelf id is sent as the shelf slug and the limit goes to the API, so the filtering
        // below may return fewer than limit items.
        return Single.zip(getApimTokenUseCase.execute(),
                              getCurrentLanguageUseCase.execute(),
                              BiFunction<String,LanguageType,Single<ShelvesResponse>>{ apimToken, languageType ->
                              shelvesApiRepository.getShelves(apimToken = apimToken, shelfSlug = shelfId, limit = limit , language = languageType.mValue)})
            .flatMap { it }
            .map {
                getListShelvesModel(it)
            }
    }

    private fun getListShelvesModel(shelvesModel: ShelvesResponse) : List<ShelfModel> {
        val itemList = mutableListOf<ShelfModel>()
        // Missing data, missing shelfItems or null items add nothing, so the result can be an
        // empty list.
        shelvesModel.data?.shelfItems?.forEach {
            if (it != null && it.isTruePointByFilterShelf()){
                itemList.add(it.applyToModel(shelvesModel.data.id ?: "", shelvesModel.data.title ?: ""))
            }
        }
        return itemList
    }


    /**
     * An item qualifies only when campaignCode and redeemPoint are both non-empty and its campaign
     * type maps to POINT. For example, a POINT item whose redeemPoint is "" is dropped.
     */
    private fun ShelfItemsItem.isTruePointByFilterShelf():Boolean {
        var result = false
        if (campaignCode != null && campaignCode.length > 0) {
            if (CampaignType.tranValueOf(campaignType ?: "") == CampaignType.POINT &&
                (redeemPoint != null && redeemPoint.length > 0)
            ) {
                result = true
            }
        }
        return result
    }
}
