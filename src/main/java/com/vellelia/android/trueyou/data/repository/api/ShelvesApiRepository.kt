/*
 * Declares the shelf content calls, each returning an RxJava Single: one food-article config read
 * plus four shelf queries keyed by shelf id or slug, taking an apim token and, where declared, an
 * item limit and language.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.foodarticle.ShelfResponse
import com.vellelia.android.trueyou.api.response.shelfDetail.ShelfDetailResponse
import com.vellelia.android.trueyou.api.response.shelves.ShelvesResponse
import com.vellelia.android.trueyou.firebase.model.foodarticle.FoodArticleConfigResponse

import io.reactivex.Single

interface ShelvesApiRepository {
    fun getFoodArticleConfig(): Single<FoodArticleConfigResponse>

    fun getFoodArticleShelf(apimToken: String, shelfId: String, limit: Int): Single<ShelfResponse>

    fun getShelves(apimToken: String, shelfSlug: String, limit: Int, language: String): Single<ShelvesResponse>

    fun getShelfDetail(
        apimToken: String,
        shelfId: String,
        language: String
    ): Single<ShelfDetailResponse>

    /**
     * Same query as getShelfDetail, but also passes a limit on the number of items.
     */
    fun getShelfDetailWithLimit(
        apimToken: String,
        shelfId: String,
        limit: Int,
        language: String
    ): Single<ShelfDetailResponse>
}
