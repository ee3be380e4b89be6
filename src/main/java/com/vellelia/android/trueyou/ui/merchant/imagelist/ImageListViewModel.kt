package com.vellelia.android.trueyou.ui.merchant.imagelist

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.vellelia.android.trueyou.domain.model.ShopImageModel
import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageList
import com.vellelia.android.trueyou.ui.BaseViewModel
import io.reactivex.Flowable

/**
 * Page size of the gallery; equal to the limit of the first page key in GetPaginatedShopImageListImpl.
 */
private const val PAGE_SIZE = 10

class ImageListViewModel(
    private val getPaginatedShopImageList: GetPaginatedShopImageList
) : BaseViewModel() {

    /**
     * The shop's images, page by page (page 1 first), as the pages are asked for by the list.
     */
    fun getShopImageList(masterId: String): Flowable<PagingData<ShopImageModel>> =
        getPaginatedShopImageList(GetPaginatedShopImageList.Parameters(PagingConfig(pageSize = PAGE_SIZE), masterId))
}
