/*
 * Declares three Retrofit POST calls, and each takes an authorization header value and a request
 * body that the converter serialises. The two NotificationRequest calls differ only in path, one
 * of which has an abuj prefix. Both emit a parsed NotificationResponse as a Single, and nothing is
 * sent until the Single is subscribed.
 */
package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.request.NotificationCRTRequest
import com.vellelia.android.trueyou.api.request.NotificationRequest
import com.vellelia.android.trueyou.api.response.notification.NotificationResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface Dmp3CMPBackEndApiService {
    @POST("/3cmp-tokenmanagement/v1/tokenmanager/nonelogin")
    fun postNotificationUserNonLogin(@Header("authorization") authorization: String, @Body notificationRequest: NotificationRequest): Single<NotificationResponse>

    @POST("/abuj/3cmp-tokenmanagement/v1/tokenmanager")
    fun postNotificationUserLogin(@Header("authorization") authorization: String, @Body notificationRequest: NotificationRequest): Single<NotificationResponse>

    /**
     * Completable throws away any response body and only signals completion or an error, such as
     * an HttpException for a non-2xx status.
     */
    @POST("/eventrd-producer/v2/campaign/3CMP/PushnotiCountClick")
    fun postNotificationCRT(@Header("authorization") authorization: String, @Body notificationCRTRequest: NotificationCRTRequest): Completable

}
