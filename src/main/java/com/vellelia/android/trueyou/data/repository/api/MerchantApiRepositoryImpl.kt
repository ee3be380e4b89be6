/*
 * Implements MerchantApiRepository mostly as one-line delegations to DmpBackEndApiService, adding
 * fixed content-type names, comma-separated include lists, page sizes and sort orders so callers
 * pass only ids, tokens and language. Two calls go elsewhere: configuration comes from
 * TrueyouFirebase and redeem history goes to RedeemHistoryDao. Several calls add the current time
 * in milliseconds as a string, so repeated requests differ in that argument. The returned Singles
 * come from the service, Firebase wrapper or fromCallable, so how and when they run depends on
 * those sources and on the subscriber.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.ApiResponseList
import com.vellelia.android.trueyou.api.DmpBackEndApiService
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
import com.vellelia.android.trueyou.data.local.database.RedeemHistoryDao
import com.vellelia.android.trueyou.domain.model.database.RedeemHistoryData
import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds three collaborators and no mutable state, so one instance can serve concurrent callers as
 * far as its dependencies allow.
 */
class MerchantApiRepositoryImpl(private val api: DmpBackEndApiService, private val redeemHistoryDao: RedeemHistoryDao, private val trueyouFirebase: TrueyouFirebase) : MerchantApiRepository {

    /**
     * Only apimToken varies; the second argument is always the fixed string "trueyoumerchant".
     */
    override fun getCategory(apimToken: String): Single<ApiResponseList<CategoryResponse>> = api.getCategoryList(apimToken, "trueyoumerchant")

    override fun getTrueBonusMerchantDetail(apimToken: String, merchantId: String, language: String): Single<TrueBonusMerchantResponse> = api.getTrueBonusMerchantDetail(apimToken, "trueyoumerchant", merchantId, "thumb_list,expire_date,enable_date,privilege_list", language)

    /**
     * idList is passed through unchanged, so any comma-joined id format is the caller's
     * responsibility; the content name is fixed to "privilege".
     */
    override fun getTrueBonusPrivilegeDetail(apimToken: String, idList: String, language: String): Single<TrueBonusPrivilegeResponse> = api.getTrueBonusPrivilegeDetail(apimToken, "privilege", idList, "campaign_code,discount_info,show_redeem_button,campaign_type,redeem_point,info,thumb_list", language)

    // The second service parameter is left at its default value.
    override fun getMerchantDetailList(apimToken: String, ids: String, language: String): Single<MerchantDetailListResponse> = api.getMerchantDetailList(apimToken = apimToken, tags = ids, include = "thumb_list,expire_date,enable_date,privilege_list,gallery,discount_info,campaign_type,redeem_point,campaign_code", language = language)


    // The third and fourth service parameters are left at their default values.
    override fun getMerchantDetailExpandPrivilege(apimToken: String, merchantId: String, language: String): Single<MerchantDetailExpandPrivilegeResponse> =
            api.getMerchantDetailExpandPrivilege(apimToken, merchantId, fields = "thumb_list,expire_date,enable_date,privilege_list,gallery,discount_info,campaign_type,redeem_point,campaign_code", language = language)


    /**
     * The include list here is the longest of the merchant calls, adding rating_detail,
     * display_name and count_ratings to the list used by getMerchantDetailList, and the same text
     * appears as MERCHANT_DETAIL_FIELDS, so edits need to be kept in step. timeStamp is read when
     * this method is called, not when the Single is subscribed.
     */
    override fun getMerchantDetail(apimToken: String, merchantId: String, language: String): Single<MerchantDetailResponse> = api.getMerchantDetail(apimToken, tags = merchantId, include = "thumb_list,expire_date,enable_date,privilege_list,gallery,discount_info,campaign_type,redeem_point,campaign_code,rating_detail,display_name,count_ratings", language = language, timeStamp = System.currentTimeMillis().toString())

    override fun getMerchantDetailFromOriginalId(apimToken: String, merchantOriginalId: String): Single<MerchantDetailFromOriginalIdResponse> = api.getMerchantDetailFromOriginalId(apimToken, originalId = merchantOriginalId)

    /**
     * The body is built at call time, before any subscription, so serialization happens on the
     * caller's thread.
     */
    override fun addReview(token: String, dataBody: JSONObject): Single<AddReviewResponse> {
        // JSONObject.toString gives compact JSON text, and toRequestBody encodes it as UTF-8 with
        // the application/json media type.
        val body = dataBody.toString().toRequestBody("application/json".toMediaType())
        return api.addReview(token, body)
    }

    /**
     * Requests with fixed string arguments "50" and "desc".
     */
    override fun getCustomerReview(apimToken: String): Single<ReviewResponse> = api.getCustomerReivew(apimToken, "50", "desc")

    /**
     * Sends the fixed string "1000", one value with no paging argument.
     */
    override fun getUserReviewsList(apimToken: String): Single<ReviewResponse> = api.getUserReviewsList(apimToken, "1000")

    /**
     * Arguments after merchantId are a fixed include list, "50", "desc", the current millisecond
     * time and nextPage, which is an empty string when the caller omits it.
     */
    override fun getGuestReviewsList(accessToken: String, merchantId: String, nextPage: String): Single<ReviewResponse> = api.getGuestReviewsList(accessToken, merchantId, "rating_detail,display_name,count_ratings,display_name", "50", "desc", System.currentTimeMillis().toString(), nextPage)

    override fun getReviewsList(accessToken: String, merchantId: String, nextPage: String): Single<ReviewResponse> = api.getReviewsList(accessToken, merchantId, "rating_detail,display_name,count_ratings,display_name", "50", "desc", System.currentTimeMillis().toString(), nextPage)

    override fun getMerchantDetailConfig(): Single<MerchantDetailConfigResponse> = trueyouFirebase.getMerchantDetailConfig()

    override fun getMerchantGallery(apimToken: String, galleryId: String): Single<MerchantGalleryResponse> = api.getMerchantGallery(apimToken, galleryId)

    /**
     * Single.fromCallable defers the DAO insert until subscription, so it runs on the subscribing
     * scheduler, and an insert failure is delivered to onError.
     */
    override fun insertRedeemMerchantHistoryItem(redeemHistoryData: RedeemHistoryData): Single<Long> = Single.fromCallable { redeemHistoryDao.insert(redeemHistoryData) }

    override fun getCurrentTimeStamp(): Single<TimeStampResponse> = api.getCurrentTime()

    override fun getShopDetail(authorization: String, masterId: String): Single<ShopDetailResponse> =
            api.getShopDetail(authorization, masterId)

    override fun getShopImageList(authorization: String, masterId: String, page: Int, limit: Int): Single<ShopImageListResponse> =
            api.getShopImageList(authorization, masterId, page, limit)

    /**
     * Delegates to api.getReviewList, not api.getReviewsList used by getReviewsList above.
     */
    override fun getShopReviewList(authorization: String, masterId: String, page: Int, limit: Int): Single<ShopReviewListResponse> =
            api.getReviewList(authorization, masterId, page, limit)

    /**
     * lang and limit are placed between the fixed include list "detail,info,address,location" and
     * the fixed string "trueyoubranch".
     */
    override fun getShopInformationDetail(authorization: String, masterId: String, lang: String, limit: Int): Single<ShopInformationResponse> =
            api.getShopInformation(authorization, masterId, "detail,info,address,location", lang, limit, "trueyoubranch")

}
