/*
 * Fetches customer info, applies a privilege campaign, and reads bonus or point transaction
 * history. The first two calls wrap the body in Retrofit's Response, so their Single succeeds on
 * any HTTP status and callers must check isSuccessful and the status code themselves. The history
 * calls emit the parsed list directly and fail with an HttpException on a non-2xx status.
 */
package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.request.ApplyPrivilegesRequest
import com.vellelia.android.trueyou.api.response.applycampaign.ApplyPrivilegeResponse
import com.vellelia.android.trueyou.api.response.mystaff.history.TrueBonusAndPointHistoryResponse
import com.vellelia.android.trueyou.api.response.userinfo.CustomerInfoResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TransitionWorkerService {

    /**
     * fields is encoded = true, so characters such as commas or equals signs reach the server
     * unescaped.
     */
    @GET(TrueYouBaseUrl.POST_CUSTOMER_INFO)
    fun getCustomerInfo(
        @Header("authorization") authorization: String,
        @Header("Channel") channel: String,
        @Query(value ="fields", encoded = true) fields: String,
        @Query("extensions") extensions: String
    ): Single<Response<CustomerInfoResponse>>

    @POST(TrueYouBaseUrl.POST_APPLY_CAMPAIGN)
    fun postApplyCampaign(
        @Header("authorization") authorization:String,
        @Header("Channel") channel: String,
        @Body applyPrivilegesRequest: ApplyPrivilegesRequest
    ): Single<Response<ApplyPrivilegeResponse>>

    /**
     * The channel header is absent here, and projectName is the only query this call adds beyond
     * types.
     */
    @GET(TrueYouBaseUrl.GET_BONUS_POINT_HISTORY)
    fun getTrueBonusHistory(
        @Header("authorization") accessToken:String,
        @Query("types") types:String,
        @Query("projectName") projectName: String,
    ): Single<List<TrueBonusAndPointHistoryResponse>>

    /**
     * Uses the same path as getTrueBonusHistory but without projectName, so the query carries only
     * types.
     */
    @GET(TrueYouBaseUrl.GET_BONUS_POINT_HISTORY)
    fun getTruePointHistory(
        @Header("authorization") accessToken:String,
        @Query("types") types:String,
    ): Single<List<TrueBonusAndPointHistoryResponse>>

}
