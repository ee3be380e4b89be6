/*
 * Builds a paged Flowable of shop images from a Pager over ShopImagePagingSource.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.ShopImagePagingSource
import com.vellelia.android.trueyou.domain.model.ShopImageModel
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import io.reactivex.Flowable
import javax.inject.Provider

class GetPaginatedShopImageListImpl(
    private val shopImagePagingSource: Provider<ShopImagePagingSource>
) : GetPaginatedShopImageList() {
    override fun invoke(parameters: Parameters): Flowable<PagingData<ShopImageModel>> {
        // The initial key holds masterId and the fixed values 1 and 10, whatever the pagingConfig
        // says.
        return (
            Pager(
                config = parameters.pagingConfig,
                pagingSourceFactory = { shopImagePagingSource.get() },
                initialKey = ShopImagePagingSource.Parameters(parameters.masterId, 1, 10)
            )
        ).flowable
    }
}
