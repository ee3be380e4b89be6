/*
 * Declares the merchant data contract: category, merchant, privilege, review, gallery and shop
 * lookups, a remote time stamp, a configuration fetch and a local redeem-history insert. Each
 * method returns an RxJava Single, so the caller picks the scheduler and gets one value or an
 * error. MerchantApiRepositoryImpl supplies the fixed query strings and chooses which service or
 * source answers each call. Most remote calls take a token first; the parameter is named
 * apimToken, accessToken, token or authorization depending on the method.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.ApiResponseList
import com.vellelia.android.trueyou.api.response.TimeStampResponse
import com.vellelia.android.trueyou.api.response.merchantDetail.AddReviewResponse
import com.vellelia.android.trueyou.api.response.merchantDetail.MerchantDetailConfigResponse
import com.vellelia.android.trueyou.api.response.merchantDetail.MerchantDetailResponse
import com.vellelia.android.trueyou.api.response.merchantDetail.ReviewResponse
import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.MerchantDetailExpandPrivilegeResponse
import com.vellelia.android.trueyou.api.response.merchantDetailFromOriginalId.MerchantDetailFromOriginalIdResponse
import com.vellelia.android.trueyou.api.response.merchantDetailList.MerchantDetailListResponse
import com.vellelia.android.trueyou.api.response.merchantGallery.MerchantGalleryResponse
import com.vellelia.android.trueyou.api.response.shopdetail.image.ShopImageListResponse
import com.vellelia.android.trueyou.api.response.shopdetail.reviewlist.ShopReviewListResponse
import com.vellelia.android.trueyou.api.response.shopdetail.shop.ShopDetailResponse
import com.vellelia.android.trueyou.api.response.shopinformation.ShopInformationResponse
import com.vellelia.android.trueyou.api.response.truebonusMerchantDetail.TrueBonusMerchantResponse
import com.vellelia.android.trueyou.api.response.truebonusPrivilegeDetail.TrueBonusPrivilegeResponse
import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse
import com.vellelia.android.trueyou.domain.model.database.RedeemHistoryData
import io.reactivex.Single
import org.json.JSONObject

interface MerchantApiRepository {
    fun getCategory(apimToken: String): Single<ApiResponseList<CategoryResponse>>

    fun getTrueBonusMerchantDetail(apimToken: String, merchantId: String, language: String): Single<TrueBonusMerchantResponse>

    fun getTrueBonusPrivilegeDetail(apimToken: String, idList: String, language: String): Single<TrueBonusPrivilegeResponse>

    /**
     * ids is one String, which the implementation sends unchanged as the tags argument.
     */
    fun getMerchantDetailList(apimToken: String, ids: String, language: String): Single<MerchantDetailListResponse>

    fun getMerchantDetailExpandPrivilege(apimToken: String, merchantId: String, language: String): Single<MerchantDetailExpandPrivilegeResponse>

    fun getMerchantDetail(apimToken: String, merchantId: String, language: String): Single<MerchantDetailResponse>

    /**
     * Looks a merchant up by its original id instead of merchantId, and takes no language.
     */
    fun getMerchantDetailFromOriginalId(apimToken: String, merchantOriginalId: String): Single<MerchantDetailFromOriginalIdResponse>

    /**
     * The JSONObject is serialized to a JSON request body by the implementation, not here.
     */
    fun addReview(token: String, dataBody: JSONObject): Single<AddReviewResponse>

    fun getCustomerReview(apimToken: String): Single<ReviewResponse>

    fun getUserReviewsList(apimToken: String): Single<ReviewResponse>

    /**
     * nextPage defaults to an empty string; overriding functions inherit this default, so callers
     * that omit it on MerchantApiRepositoryImpl also send an empty string.
     */
    fun getGuestReviewsList(accessToken: String, merchantId: String, nextPage: String = ""): Single<ReviewResponse>

    /**
     * Takes the same arguments as getGuestReviewsList; the implementation differs only in the
     * service endpoint it calls.
     */
    fun getReviewsList(accessToken: String, merchantId: String, nextPage: String = ""): Single<ReviewResponse>

    /**
     * Takes no token, because the implementation reads this from TrueyouFirebase rather than the
     * backend service.
     */
    fun getMerchantDetailConfig(): Single<MerchantDetailConfigResponse>

    fun getMerchantGallery(apimToken: String, galleryId: String): Single<MerchantGalleryResponse>

    /**
     * Writes to the local database, not the network; the Long is whatever the DAO insert returns.
     */
    fun insertRedeemMerchantHistoryItem(redeemHistoryData: RedeemHistoryData): Single<Long>

    fun getCurrentTimeStamp(): Single<TimeStampResponse>

    /**
     * The shop methods key on masterId and an authorization string, and the list methods page by
     * an Int page and limit.
     */
    fun getShopDetail(authorization: String, masterId: String): Single<ShopDetailResponse>

    fun getShopImageList(authorization: String, masterId: String, page: Int, limit: Int): Single<ShopImageListResponse>

    fun getShopReviewList(authorization: String, masterId: String, page: Int, limit: Int): Single<ShopReviewListResponse>

    fun getShopInformationDetail(authorization: String, masterId: String, lang: String, limit: Int): Single<ShopInformationResponse>

}
