package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.ShopImagePagingSource
import com.vellelia.android.trueyou.domain.model.ShopImageModel
import e.r.Pager
import e.r.PagingData
import e.r.q1.a_2
import h.b.h_2

class GetPaginatedShopImageListImpl(
    private val shopImagePagingSource: ShopImagePagingSource
) : GetPaginatedShopImageList() {
    override fun invoke(parameters: Parameters): h_2<PagingData<ShopImageModel>> {
        return a_2.b(
            Pager(
                config = parameters.pagingConfig,
                pagingSourceFactory = { shopImagePagingSource },
                initialKey = ShopImagePagingSource.Parameters(parameters.masterId, 1, 10)
            )
        )
    }
}
