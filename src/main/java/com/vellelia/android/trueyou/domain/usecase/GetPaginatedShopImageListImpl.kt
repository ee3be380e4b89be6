package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.ShopImagePagingSource
import com.vellelia.android.trueyou.domain.model.ShopImageModel
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import io.reactivex.Flowable

class GetPaginatedShopImageListImpl(
    private val shopImagePagingSource: ShopImagePagingSource
) : GetPaginatedShopImageList() {
    override fun invoke(parameters: Parameters): Flowable<PagingData<ShopImageModel>> {
        return (
            Pager(
                config = parameters.pagingConfig,
                pagingSourceFactory = { shopImagePagingSource },
                initialKey = ShopImagePagingSource.Parameters(parameters.masterId, 1, 10)
            )
        ).flowable
    }
}
