/*
 * Implements the shelf calls by forwarding them to two sources. The food-article config comes from
 * the Firebase wrapper, and every shelf query goes to the backend API service with a fixed,
 * comma-separated list of fields to include. No method adds caching, mapping or error handling, so
 * callers get the underlying Single as it is.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.response.foodarticle.ShelfResponse
import com.vellelia.android.trueyou.api.response.shelfDetail.ShelfDetailResponse
import com.vellelia.android.trueyou.api.response.shelves.ShelvesResponse
import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import com.vellelia.android.trueyou.firebase.model.foodarticle.FoodArticleConfigResponse

import io.reactivex.Single

class ShelvesApiRepositoryImpl(
        private val api: DmpBackEndApiService,
        private val trueyouFirebase: TrueyouFirebase
) : ShelvesApiRepository {

    override fun getFoodArticleConfig(): Single<FoodArticleConfigResponse> {
        return trueyouFirebase.getFoodArticleConfig()
    }

    override fun getFoodArticleShelf(apimToken: String, shelfId: String, limit: Int): Single<ShelfResponse> {
        // Article shelves request category, creator info and original id along with the common
        // content fields.
        return api.getFoodArticleShelf(apimToken, shelfId, "content_type,setting,thumb,article_category,detail,creator_info,original_id", limit);
    }

    override fun getShelves(
        apimToken: String,
        shelfSlug: String,
        limit: Int,
        language: String
    ): Single<ShelvesResponse> {
        // Shelf listings add redemption and campaign fields, such as discount_info, redeem_point
        // and campaign_code, to the requested fields.
        return api.getShelves(apimToken, shelfSlug, limit,
                "setting,thumb_list,thumb,content_type,detail,master_id,discount_info,redeem_point,campaign_type,campaign_code,original_id",
                language)
    }

    override fun getShelfDetail(
        apimToken: String,
        shelfId: String,
        language: String
    ): Single<ShelfDetailResponse> {
        // Both detail calls send an identical field list, but as two separate literals, so editing
        // one leaves the other unchanged.
        return api.getShelfDetail(apimToken, shelfId,
                "setting,thumb_list,thumb,content_type,detail,master_id,discount_info,article_category", language)
    }

    override fun getShelfDetailWithLimit(
        apimToken: String,
        shelfId: String,
        limit: Int,
        language: String
    ): Single<ShelfDetailResponse> {
        return api.getShelfDetailWithLimit(apimToken, shelfId,
                "setting,thumb_list,thumb,content_type,detail,master_id,discount_info,article_category", limit, language)
    }
}
