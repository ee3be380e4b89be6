/*
 * Converts a paged shop image response and each of its items into image models.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.shopdetail.image.Data
import com.vellelia.android.trueyou.api.response.shopdetail.image.ShopImageListResponse
import com.vellelia.android.trueyou.domain.model.ShopImageListModel
import com.vellelia.android.trueyou.domain.model.ShopImageModel

fun ShopImageListResponse.toShopImageListModel(): ShopImageListModel {
    // Missing paging gives page 1 with 0 total items, and missing data gives an empty list.
    return ShopImageListModel(
        currentPage = this.paging?.page ?: 1,
        totalItems = this.paging?.totalItems ?: 0,
        data = this.data?.map { it.toShopImageModel() } ?: emptyList()
    )
}

fun Data.toShopImageModel(): ShopImageModel {
    // The !! throws if an item has no id. A missing URL becomes an empty string.
    return ShopImageModel(
        id = this.id!!,
        url = this.picUrl ?: ""
    )
}
