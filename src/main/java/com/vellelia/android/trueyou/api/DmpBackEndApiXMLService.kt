/*
 * Declares Retrofit calls that POST XML request objects and return each parsed reply as an RxJava
 * Single, which emits once or fails with the network, HTTP or parse error. Every call passes the
 * caller's authorization value through unchanged, and no state is kept between calls.
 */
package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.request.ApplySevenCatalogXMLRequest
import com.vellelia.android.trueyou.api.request.ApplyTrueBonusXMLRequest
import com.vellelia.android.trueyou.api.request.ProductTrueBonusXMLRequest
import com.vellelia.android.trueyou.api.response.applycampaign.ApplyCampaignXMLResponse
import com.vellelia.android.trueyou.api.response.applysevencatalog.ApplySevenCatalogXMLResponse
import com.vellelia.android.trueyou.api.response.productTrueBonus.ProductTrueBonusRespons
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DmpBackEndApiXMLService {
    /**
     * When a Kotlin caller omits contentType, "application/xml" is sent in a header named
     * content_type.
     */
    @POST(TrueYouBaseUrl.POST_TRUE_YOU_AUTH)
    fun postApplyCampaign(
            @Header("authorization") authorization:String,
            @Header("content_type") contentType:String = "application/xml",
            @Body request: ApplyTrueBonusXMLRequest
    ): Single<ApplyCampaignXMLResponse>

    /**
     * Uses the same path as postApplyCampaign, so only the XML body tells the two requests apart.
     * Unlike the other two calls, contentType has no default here and every caller must pass it.
     */
    @POST(TrueYouBaseUrl.POST_TRUE_YOU_AUTH)
    fun postApplySevenCatalog(
            @Header("authorization") authorization: String,
            @Header("content_type") contentType: String,
            @Body applySevenCatalogXMLRequest: ApplySevenCatalogXMLRequest
    ): Single<ApplySevenCatalogXMLResponse>

    @POST(TrueYouBaseUrl.POST_TRUE_BONUS_PRODUCT)
    fun postProductTrueBonus(
            @Header("authorization") authorization:String,
            @Header("content_type") contentType:String = "application/xml",
            @Body request: ProductTrueBonusXMLRequest
    ): Single<ProductTrueBonusRespons>

}
