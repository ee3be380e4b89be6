/*
 * Fetches one CMS shelf of consent entries as an RxJava Single; the shelf is chosen by path, and
 * the fields and language by query.
 */
package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.response.consent.cms.CmsConsentListResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface DmpConsentApiService {

    /**
     * Because encoded = true, shelfId goes into {shelf_id} without percent-encoding, so a value
     * containing "/" adds path segments.
     */
    @GET(TrueYouBaseUrl.GET_CMS_CONSENT_LIST)
    fun getCmsConsentList(
            @Header("authorization") accessToken:String,
            @Path(value ="shelf_id", encoded = true) shelfId:String,
            @Query("fields") include: String,
            @Query("lang") language: String
    ): Single<CmsConsentListResponse>

}
