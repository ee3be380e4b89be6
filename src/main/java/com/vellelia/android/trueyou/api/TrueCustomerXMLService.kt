package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.request.CardInformationXMLRequest
import com.vellelia.android.trueyou.api.response.cardInfo.CardInformationXMLResponse
import h.b.u
import p.b0.Body
import p.b0.Header
import p.b0.POST

interface TrueCustomerXMLService {
    /**
     * The path has no leading '/', so it is appended to the base URL's own path. contentType
     * defaults to XML when omitted.
     */
    @POST(TrueYouBaseUrl.POST_CARD_INFO)
    fun postCardInformation(
            @Header("authorization") authorization:String,
            @Header("content_type") contentType:String = "application/xml",
            @Body cardInformationXMLRequest: CardInformationXMLRequest
    ): u<CardInformationXMLResponse>

}
