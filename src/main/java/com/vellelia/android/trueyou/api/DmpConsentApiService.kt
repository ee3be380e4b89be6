package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.response.consent.cms.CmsConsentListResponse
import h.b.u
import p.b0.GET
import p.b0.Header
import p.b0.Path
import p.b0.Query

interface DmpConsentApiService {

    /**
     * shelfId goes into {shelf_id} without percent-encoding, so callers must encode it first; a
     * '/' in it adds extra path segments.
     */
    @GET(TrueYouBaseUrl.GET_CMS_CONSENT_LIST)
    fun getCmsConsentList(
            @Header("authorization") authorization:String,
            @Path(value ="shelf_id", encoded = true) shelfId:String,
            @Query("fields") fields: String,
            @Query("lang") lang: String
    ): u<CmsConsentListResponse>

}
