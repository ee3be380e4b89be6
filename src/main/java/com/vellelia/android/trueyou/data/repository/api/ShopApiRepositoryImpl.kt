/*
 * Fetches the shop list by passing the authorization value and shelf id straight to the backend
 * API service and returning its Single unchanged.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.response.shoplist.ShopListResponse

import io.reactivex.Single

class ShopApiRepositoryImpl(
        private val api: DmpBackEndApiService
) : ShopApiRepository {

    override fun getShopList(
            authorization: String,
            shelfId: String
    ): Single<ShopListResponse> {
        return api.getShopList(authorization, shelfId)
    }
}
