/*
 * Posts an XML card-information request with the caller's authorization value and returns the
 * parsed XML reply as an RxJava Single.
 */
package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.request.CardInformationXMLRequest
import com.vellelia.android.trueyou.api.response.cardInfo.CardInformationXMLResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TrueCustomerXMLService {
    /**
     * Kotlin callers that omit contentType send "application/xml" in the content_type header.
     */
    @POST(TrueYouBaseUrl.POST_CARD_INFO)
    fun postCardInformation(
            @Header("authorization") authorization:String,
            @Header("content_type") contentType:String = "application/xml",
            @Body request: CardInformationXMLRequest
    ): Single<CardInformationXMLResponse>

}
