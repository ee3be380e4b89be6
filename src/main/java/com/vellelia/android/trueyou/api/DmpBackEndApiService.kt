/*
 * Declares Retrofit calls for content, search, rating, recommendation, favorite and shop data.
 * Each returns an RxJava Single that sends its HTTP request on subscription and emits one parsed
 * response or an error. Every call except getCurrentTime takes an authorization header value, and
 * where that value is nullable, passing null leaves the header out. A path with a leading slash
 * resolves against the base URL's host root, and a path without one resolves under the base URL's
 * path. A full URL bypasses the base URL. Many detail lookups share /cms-fncontentdetail/v2/ and
 * differ only in content_type, fields and the response type the converter fills.
 */
package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.request.DeleteFavoriteExpireRequest
import com.vellelia.android.trueyou.api.response.MySevenElevenCouponsDetail.MySevenElevenCouponDetailResponse
import com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Detail.DetailSevenCouponseResponse
import com.vellelia.android.trueyou.api.response.SevenElevenCoupon.SevenElevenCouponResponse
import com.vellelia.android.trueyou.api.response.TimeStampResponse
import com.vellelia.android.trueyou.api.response.articleDetail.ArticleDetailResponse
import com.vellelia.android.trueyou.api.response.articleThematicDetail.ArticleThematicDetailResponse
import com.vellelia.android.trueyou.api.response.foodarticle.ShelfResponse
import com.vellelia.android.trueyou.api.response.freeGift.FreeGiftResponse
import com.vellelia.android.trueyou.api.response.freeGift.JoinFreeGiftRespone
import com.vellelia.android.trueyou.api.response.merchantDetail.AddReviewResponse
import com.vellelia.android.trueyou.api.response.merchantDetail.MerchantDetailResponse
import com.vellelia.android.trueyou.api.response.merchantDetail.ReviewResponse
import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.MerchantDetailExpandPrivilegeResponse
import com.vellelia.android.trueyou.api.response.merchantDetailFromOriginalId.MerchantDetailFromOriginalIdResponse
import com.vellelia.android.trueyou.api.response.merchantDetailList.MerchantDetailListResponse
import com.vellelia.android.trueyou.api.response.merchantGallery.MerchantGalleryResponse
import com.vellelia.android.trueyou.api.response.mystaff.favorite.DeleteFavoriteResponse
import com.vellelia.android.trueyou.api.response.mystaff.favorite.GetFavoriteResponse
import com.vellelia.android.trueyou.api.response.personalShelf.PersonalShelfResponse
import com.vellelia.android.trueyou.api.response.popularKeyword.PopularKeywordResponse
import com.vellelia.android.trueyou.api.response.popularShelf.PopularShelfResponse
import com.vellelia.android.trueyou.api.response.privilegeByCategory.PrivilegeDetailByCategoryResponse
import com.vellelia.android.trueyou.api.response.privilegeDetail.PrivilegeDetailResponse
import com.vellelia.android.trueyou.api.response.privilegeDetailFromOriginalId.PrivilegeDetailFromOriginalIdResponse
import com.vellelia.android.trueyou.api.response.privilegeDetails.PrivilegeDetailsResponse
import com.vellelia.android.trueyou.api.response.searchAutoSuggest.SearchAutoSuggestResponse
import com.vellelia.android.trueyou.api.response.searchkeywordmerchant.SearchKeywordMerchantResponse
import com.vellelia.android.trueyou.api.response.shelfDetail.ShelfDetailResponse
import com.vellelia.android.trueyou.api.response.shelves.ShelvesResponse
import com.vellelia.android.trueyou.api.response.shopdetail.image.ShopImageListResponse
import com.vellelia.android.trueyou.api.response.shopdetail.reviewlist.ShopReviewListResponse
import com.vellelia.android.trueyou.api.response.shopdetail.shop.ShopDetailResponse
import com.vellelia.android.trueyou.api.response.shopinformation.ShopInformationResponse
import com.vellelia.android.trueyou.api.response.shoplist.ShopListResponse
import com.vellelia.android.trueyou.api.response.truebonusMerchantDetail.TrueBonusMerchantResponse
import com.vellelia.android.trueyou.api.response.truebonusPrivilegeDetail.TrueBonusPrivilegeResponse
import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse
import com.vellelia.android.trueyou.api.response.trureyouBranch.TrueYouBranchResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import java.util.ArrayList

interface DmpBackEndApiService {

    /**
     * The full URL overrides the base URL, and this is the only call that sends no authorization
     * header.
     */
    @GET("https://functions.example/getFirebaseDateTime")
    fun getCurrentTime(): Single<TimeStampResponse>

    /**
     * The categories arrive in ApiResponseList.data, which stays null when the JSON has no data
     * key. contentType is sent verbatim as content_type.
     */
    @GET("/cms-fncategory/v1")
    fun getCategoryList(@Header("authorization") authorization: String, @Query("content_type") contentType: String): Single<ApiResponseList<CategoryResponse>>

    /**
     * This is a PUT, not a DELETE, and the converter serialises the whole list as the body. The
     * content type goes as a request header named content_type, not as a query value. The path has
     * no leading slash, so it resolves under the base URL's path.
     */
    @PUT("ice-favorite/1.0/ice/playlists-favorite")
    fun deleteFavoriteCouponExpireList(@Header("authorization") authorization: String,
                                       @Header("content_type") contentType: String,
                                       @Body deleteFavoriteExpireRequest: ArrayList<DeleteFavoriteExpireRequest>): Single<DeleteFavoriteResponse>

    /**
     * Reads the same relative path as the PUT above with a GET. ssoId, language and contentType
     * are sent as ssoid, lang and content_type.
     */
    @GET("ice-favorite/1.0/ice/playlists-favorite")
    fun getFavoriteList(@Header("authorization") authorization: String,
                        @Query("ssoid") ssoId: String,
                        @Query("lang") language: String,
                        @Query("content_type") contentType: String): Single<GetFavoriteResponse>

    /**
     * encoded = true puts shelfId into the path without percent-encoding, so a value like a/b adds
     * a path segment instead of becoming a%2Fb. The caller must therefore pass a URL-safe id.
     * limit is an Int turned into text, so 20 becomes limit=20.
     */
    @GET("cms-fnshelf/v1/{shelf_id}?")
    fun getShelves(@Header("authorization") authorization: String,
                   @Path(value = "shelf_id", encoded = true) shelfId: String,
                   @Query("limit") limit: Int,
                   @Query("fields") fields: String,
                   @Query("lang") language: String): Single<ShelvesResponse>

    /**
     * Uses the same template as getShelves but sends no limit query, and parses the result as
     * ShelfDetailResponse instead of ShelvesResponse.
     */
    @GET("cms-fnshelf/v1/{shelf_id}?")
    fun getShelfDetail(@Header("authorization") authorization: String,
                       @Path(value = "shelf_id", encoded = true) shelfId: String,
                       @Query("fields") fields: String,
                       @Query("lang") language: String): Single<ShelfDetailResponse>

    /**
     * The same as getShelfDetail plus a limit query. Retrofit appends query values in parameter
     * order, so the URL reads fields, then limit, then lang.
     */
    @GET("cms-fnshelf/v1/{shelf_id}?")
    fun getShelfDetailWithLimit(@Header("authorization") authorization: String,
                                @Path(value = "shelf_id", encoded = true) shelfId: String,
                                @Query("fields") fields: String,
                                @Query("limit") limit: Int,
                                @Query("lang") language: String): Single<ShelfDetailResponse>

    /**
     * content_type defaults to trueyoumerchant only for Kotlin callers, who skip it by naming
     * originalId. Java callers must pass it explicitly.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getMerchantDetailFromOriginalId(@Header("authorization") authorization: String,
                                        @Query("content_type") contentType: String = "trueyoumerchant",
                                        @Query("original_id") originalId: String): Single<MerchantDetailFromOriginalIdResponse>

    /**
     * Uses the same endpoint as the merchant lookup, with content_type defaulting to privilege.
     * The Kotlin name merchantOriginalId is still sent as original_id.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getPrivilegeDetailFromOriginalId(@Header("authorization") authorization: String,
                                         @Query("content_type") contentType: String = "privilege",
                                         @Query("original_id") merchantOriginalId: String): Single<PrivilegeDetailFromOriginalIdResponse>

    /**
     * tags is sent as one id query value, so any list must already be joined into a single
     * string.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getMerchantDetailList(@Header("authorization") apimToken: String,
                              @Query("content_type") contentType: String = "trueyoumerchant",
                              @Query("id") tags: String,
                              @Query("fields") include: String,
                              @Query("lang") language: String): Single<MerchantDetailListResponse>

    /**
     * Uses the search filter endpoint instead of content detail. limit is an Int but page is a
     * String sent exactly as the caller formats it, so "2" gives page=2.
     */
    @GET("/cms-fnsearch/v2/filter")
    fun getPrivilegeDetailByCategory(@Header("authorization") authorization: String,
                                     @Query("content_type") contentType: String,
                                     @Query("campaign_type") campaignType: String,
                                     @Query("article_category") articleCategory: String,
                                     @Query("fields") fields: String,
                                     @Query("limit") limit: Int,
                                     @Query("page") page: String,
                                     @Query("lang") lang: String): Single<PrivilegeDetailByCategoryResponse>

    /**
     * getPrivilegeDetail near the end sends this same query set to the same path, but with a
     * nullable authorization, and parses PrivilegeDetailResponse instead.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getPrivilegeDetails(@Header("authorization") authorization: String,
                            @Query("content_type") contentType: String = "privilege",
                            @Query("id") id: String,
                            @Query("fields") fields: String,
                            @Query("lang") language: String): Single<PrivilegeDetailsResponse>

    /**
     * responseData is sent as the fields query, and content_type defaults to trueyouarticle for
     * Kotlin callers.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getArticleThematicDetail(@Header("authorization") apimToken: String,
                                 @Query("content_type") contentType: String = "trueyouarticle",
                                 @Query("id") id: String,
                                 @Query("fields") responseData: String,
                                 @Query("lang") language: String): Single<ArticleThematicDetailResponse>

    /**
     * t carries timeStamp verbatim, so two calls for the same id with different stamps produce
     * distinct URLs.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getMerchantDetail(@Header("authorization") authorization: String?,
                          @Query("content_type") contentType: String = "trueyoumerchant",
                          @Query("id") tags: String,
                          @Query("fields") include: String,
                          @Query("lang") language: String,
                          @Query("t") timeStamp: String): Single<MerchantDetailResponse>

    /**
     * The two defaults, content_type trueyoumerchant and expand privilege_list, sit between
     * required parameters. Kotlin callers who skip them must therefore name fields and language.
     * The query order follows the parameters: id, content_type, expand, fields, lang.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getMerchantDetailExpandPrivilege(@Header("authorization") authorization: String?,
                                         @Query("id") id: String,
                                         @Query("content_type") contentType: String = "trueyoumerchant",
                                         @Query("expand") expand: String = "privilege_list",
                                         @Query("fields") fields: String,
                                         @Query("lang") language: String): Single<MerchantDetailExpandPrivilegeResponse>

    /**
     * Has the same path and queries as getArticleThematicDetail, but takes a nullable token and
     * parses ArticleDetailResponse.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getArticleDetail(@Header("authorization") apimToken: String?,
                         @Query("content_type") contentType: String = "trueyouarticle",
                         @Query("id") id: String,
                         @Query("fields") responseData: String,
                         @Query("lang") language: String): Single<ArticleDetailResponse>

    /**
     * The path is relative, so it resolves under the base URL's path. limit and page are Strings
     * sent as given, and getReviewsList below sends the identical query set under an abuj prefix.
     */
    @GET("cms-fnrating/v1/event")
    fun getGuestReviewsList(@Header("authorization") authorization: String?,
                            @Query("id") id: String,
                            @Query("fields") fields: String,
                            @Query("limit") limit: String,
                            @Query("order") order: String,
                            @Query("t") t: String,
                            @Query("page") nextPage: String): Single<ReviewResponse>

    /**
     * Differs from getGuestReviewsList only in the abuj path prefix, and both parse
     * ReviewResponse.
     */
    @GET("abuj/cms-fnrating/v1/event")
    fun getReviewsList(@Header("authorization") authorization: String?,
                       @Query("id") id: String,
                       @Query("fields") fields: String,
                       @Query("limit") limit: String,
                       @Query("order") order: String,
                       @Query("t") t: String,
                       @Query("page") nextPage: String): Single<ReviewResponse>

    /**
     * The trailing slash is part of the path. Only limit and order are sent, with no id query.
     */
    @GET("abuj/cms-fnrating/v1/user/")
    fun getCustomerReivew(@Header("authorization") authorization: String?,
                          @Query("limit") limit: String,
                          @Query("order") order: String): Single<ReviewResponse>

    /**
     * Uses the same path and response type as getCustomerReivew but leaves out the order query.
     */
    @GET("abuj/cms-fnrating/v1/user/")
    fun getUserReviewsList(@Header("authorization") authorization: String?,
                           @Query("limit") limit: String): Single<ReviewResponse>

    /**
     * The leading slash resolves from the host root and drops any base URL path, and id is the
     * only query.
     */
    @GET("/cms-fngallery/v1/gallery")
    fun getMerchantGallery(@Header("authorization") authorization: String?,
                           @Query("id") id: String): Single<MerchantGalleryResponse>

    /**
     * A RequestBody parameter skips the converter, so the body the caller builds, media type
     * included, is sent unchanged.
     */
    @POST("abuj/cms-fnrating/v1/")
    fun addReview(@Header("authorization") authorization: String?,
                  @Body dataBody: RequestBody): Single<AddReviewResponse>

    /**
     * The search text goes as q and is percent-encoded as a query value. limit is an Int and tags
     * is a single String.
     */
    @GET("cms-fnsearch/v2/autocomplete")
    fun getSearchAutoSuggest(@Header("authorization") authorization: String?,
                             @Query("q") keyword: String,
                             @Query("content_type") contentType: String,
                             @Query("limit") limit: Int,
                             @Query("tags") tags: String): Single<SearchAutoSuggestResponse>

    /**
     * Sends eight query values in parameter order. limit is an Int while page is a String, so
     * limit 10 and page "2" give limit=10 and page=2.
     */
    @GET("cms-fnsearch/v2/deal/searchmerchant")
    fun getSearchKeywordMerchant(@Header("authorization") authorization: String?,
                                 @Query("q") keyword: String,
                                 @Query("fields") fields: String,
                                 @Query("limit") limit: Int,
                                 @Query("lang") lang: String,
                                 @Query("content_type") contentType: String,
                                 @Query("tags") tags: String,
                                 @Query("page") page: String): Single<SearchKeywordMerchantResponse>

    /**
     * location is one preformatted String, unlike the recommendation calls that take lat and lon
     * as Doubles. radius and limit are Ints.
     */
    @GET("cms-fnsearch/v2/deal/searchbranch")
    fun getTrueYouBranch(@Header("authorization") authorization: String?,
                         @Query("location") location: String,
                         @Query("radius") radius: Int,
                         @Query("lang") language: String,
                         @Query("limit") limit: Int,
                         @Query("fields") fields: String,
                         @Query("article_category") articleCategory: String): Single<TrueYouBranchResponse>

    /**
     * Hits the same searchmerchant path as getSearchKeywordMerchant without limit, tags or page,
     * and parses PopularKeywordResponse.
     */
    @GET("cms-fnsearch/v2/deal/searchmerchant")
    fun getPopularKeyword(@Header("authorization") authorization: String?,
                          @Query("q") keyword: String,
                          @Query("content_type") contentType: String,
                          @Query("lang") lang: String,
                          @Query("fields") fields: String): Single<PopularKeywordResponse>

    /**
     * Goes to /cms-fncontent/v2/, not the contentdetail path, and limit is a String here.
     */
    @GET("/cms-fncontent/v2/")
    fun getSevenElevenCouponList(@Header("authorization") authorization: String?,
                                 @Query("content_type") contentType: String,
                                 @Query("limit") limit: String,
                                 @Query("fields") fields: String): Single<SevenElevenCouponResponse>

    /**
     * Sends only id and fields, with no content_type, to the content detail path.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getMySevenElevenCouponDetailList(@Header("authorization") authorization: String?,
                                         @Query("id") id: String,
                                         @Query("fields") fields: String): Single<MySevenElevenCouponDetailResponse>

    /**
     * contentType goes as a content_type request header, while id and fields are sent as queries.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getDetailSevenElevenCoupon(@Header("authorization") authorization: String?,
                                   @Header("content_type") contentType: String,
                                   @Query("id") id: String,
                                   @Query("fields") fields: String): Single<DetailSevenCouponseResponse>

    /**
     * The query names here are ssoId, deviceId, maxItems and language, not the ssoid and lang used
     * by the favorite and content calls. discover is a String.
     */
    @GET("personalize-rcom/v1/trueyou/tophit/merchant")
    fun getPopularShelfRecommendation(@Header("authorization") authorization: String?,
                                      @Query("ssoId") ssoId: String,
                                      @Query("deviceId") deviceId: String,
                                      @Query("maxItems") maxItems: Int,
                                      @Query("language") language: String,
                                      @Query("discover") discover: String): Single<PopularShelfResponse>

    /**
     * Adds lat, lon and radius between language and discover. The Doubles are written with
     * toString, so 1.5 and 2.5 give lat=1.5&lon=2.5.
     */
    @GET("personalize-rcom/v1/trueyou/tophit/merchant")
    fun getPopularShelfRecommendationLocation(@Header("authorization") authorization: String?,
                                      @Query("ssoId") ssoId: String,
                                      @Query("deviceId") deviceId: String,
                                      @Query("maxItems") maxItems: Int,
                                      @Query("language") language: String,
                                      @Query("lat") lat: Double,
                                      @Query("lon") lon: Double,
                                      @Query("radius") radius: Int,
                                      @Query("discover") discover: String): Single<PopularShelfResponse>

    /**
     * Takes the same parameters as getPopularShelfRecommendation but targets the personalize path
     * and parses PersonalShelfResponse.
     */
    @GET("personalize-rcom/v1/trueyou/personalize/merchant")
    fun getPersonalShelfRecommendation(@Header("authorization") authorization: String?,
                                       @Query("ssoId") ssoId: String,
                                       @Query("deviceId") deviceId: String,
                                       @Query("maxItems") maxItems: Int,
                                       @Query("language") language: String,
                                       @Query("discover") discover: String): Single<PersonalShelfResponse>

    /**
     * The location form of the personalize call, with lat, lon and radius placed as in the popular
     * location call.
     */
    @GET("personalize-rcom/v1/trueyou/personalize/merchant")
    fun getPersonalShelfRecommendationLocation(@Header("authorization") authorization: String?,
                                       @Query("ssoId") ssoId: String,
                                       @Query("deviceId") deviceId: String,
                                       @Query("maxItems") maxItems: Int,
                                       @Query("language") language: String,
                                       @Query("lat") lat: Double,
                                       @Query("lon") lon: Double,
                                       @Query("radius") radius: Int,
                                       @Query("discover") discover: String): Single<PersonalShelfResponse>

    /**
     * Filters the search endpoint by master_id rather than id, and limit is an Int.
     */
    @GET("/cms-fnsearch/v2/filter")
    fun getShopInformation(@Header("authorization") authorization: String?,
                            @Query("master_id") masterId: String,
                            @Query("fields") fields: String,
                            @Query("lang") lang: String,
                            @Query("limit") limit: Int,
                            @Query("content_type") contentType: String): Single<ShopInformationResponse>

    /**
     * The Kotlin names type, subType and responseData map to content_type, article_category and
     * fields. startDate is sent as preformatted text in start_date.
     */
    @GET("/cms-fnsearch/v2/filter")
    fun getFreeGiftList(@Header("authorization") apimToken: String?,
                        @Query("content_type") type: String,
                        @Query("article_category") subType: String,
                        @Query("start_date") startDate: String,
                        @Query("fields") responseData: String,
                        @Query("limit") limit: Int,
                        @Query("lang") language: String): Single<FreeGiftResponse>

    /**
     * A POST to a full URL outside the base URL, with no body. accessToken is the only input.
     */
    @POST("https://rewards-platform.example/abuj/wtd-api/v1/campaign/freegift/play/reward")
    fun joinFreeGiftPlay(@Header("authorization") accessToken: String?): Single<JoinFreeGiftRespone>

    //Shop Reivews

    @GET("fnmw-reviewme/v1/shops/{masterId}")
    fun getShopDetail(@Header("authorization") authorization: String?,
                        @Path("masterId") masterId: String): Single<ShopDetailResponse>

    /**
     * masterId fills its segment with default encoding, so a slash in it is percent-encoded and
     * stays within one segment. page and limit are Ints.
     */
    @GET("fnmw-reviewme/v1/shops/{masterId}/reviews")
    fun getReviewList(@Header("authorization") authorization: String?,
                        @Path("masterId") masterId: String,
                        @Query("page") page: Int,
                        @Query("limit") limit: Int): Single<ShopReviewListResponse>

    /**
     * Uses the same page and limit paging as getReviewList, but against the images sub-path.
     */
    @GET("fnmw-reviewme/v1/shops/{masterId}/images")
    fun getShopImageList(@Header("authorization") apimToken: String?,
                    @Path("masterId") masterId: String,
                    @Query("page") page: Int,
                    @Query("limit") limit: Int): Single<ShopImageListResponse>

    /**
     * shelfId fills its segment with default encoding, and no query values are sent.
     */
    @GET("fnmw-reviewme/v1/shelf/{shelfId}")
    fun getShopList(@Header("authorization") authorization: String?,
                    @Path("shelfId") shelfId: String): Single<ShopListResponse>

    @GET("cms-fnshelf/v1/{shelf_id}?")
    fun getFoodArticleShelf(@Header("authorization") authorization: String?,
                            @Path("shelf_id") shelfId: String,
                            @Query("fields") fields: String,
                            @Query("limit") limit: Int): Single<ShelfResponse>

    /**
     * The nullable-token counterpart of getPrivilegeDetails, with the same path and queries.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getPrivilegeDetail(@Header("authorization") authorization: String?,
                           @Query("content_type") contentType: String = "privilege",
                           @Query("id") id: String,
                           @Query("fields") fields: String,
                           @Query("lang") language: String): Single<PrivilegeDetailResponse>

    // true_bonus
    @GET("/cms-fncontentdetail/v2/")
    fun getTrueBonusMerchantDetail(
            @Header("authorization") authorization: String?,
            @Query("content_type") contentType: String,
            @Query("id") id: String,
            @Query("fields") fields: String,
            @Query("lang") language: String): Single<TrueBonusMerchantResponse>

    /**
     * contentType has no default here, unlike getPrivilegeDetail, so every caller passes it. The
     * query set matches the merchant call above.
     */
    @GET("/cms-fncontentdetail/v2/")
    fun getTrueBonusPrivilegeDetail(
            @Header("authorization") authorization: String?,
            @Query("content_type") contentType: String,
            @Query("id") id: String,
            @Query("fields") fields: String,
            @Query("lang") language: String): Single<TrueBonusPrivilegeResponse>
}
