/*
 * Fetches one page of shop images. It waits for an APIM token, then passes it with the master id,
 * page and limit to the merchant repository, and maps the result to ShopImageListModel.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.ShopImageListModel
import com.vellelia.android.trueyou.utils.extension.toShopImageListModel
import io.reactivex.Single

class GetShopImageListUseCaseImpl(
    private val apimTokenUseCase: GetApimTokenUseCase
    , private val merchantApiRepository: MerchantApiRepository
)
    : GetShopImageListUseCase() {

    override fun invoke(parameters: Parameters)
            : Single<ShopImageListModel> {
        // Callers that omit limit send 10 per page, taken from the Parameters default.
        return apimTokenUseCase.execute()
            .flatMap { token ->
                this.merchantApiRepository.getShopImageList(
                    token
                    , parameters.masterId
                    , parameters.page
                    , parameters.limit
                ).map {
                    it.toShopImageListModel()
                }
            }
    }
}
