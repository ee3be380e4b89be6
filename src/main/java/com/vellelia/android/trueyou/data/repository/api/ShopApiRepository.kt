/*
 * Declares one call that fetches the shop list for a shelf.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.shoplist.ShopListResponse

import io.reactivex.Single

interface ShopApiRepository {
    //API
    fun getShopList(
            authorization: String,
            shelfId: String
    ): Single<ShopListResponse>
}
