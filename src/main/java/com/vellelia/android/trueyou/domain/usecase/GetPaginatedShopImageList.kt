/*
 * Defines the paging use case for shop images. Its Parameters pair the Paging library config with
 * the masterId that the paging source is started with.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ShopImageModel
import androidx.paging.PagingConfig

abstract class GetPaginatedShopImageList :
    PagingUseCase<GetPaginatedShopImageList.Parameters, ShopImageModel>() {
    class Parameters(
        override val pagingConfig: PagingConfig,
        val masterId: String
    ) : PagingUseCase.Parameters
}
