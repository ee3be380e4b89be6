/*
 * Calls identity consent endpoints to list the consent collection points, list the consents an
 * account holds, and record allowed consents for that account. The two account calls fill {sso_id}
 * in the path from ssoId, and every call carries the caller's authorization value.
 */
package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.response.consent.trueid.collectionpoints.CollectionPointsConsentListResponse
import com.vellelia.android.trueyou.api.response.consent.trueid.userconsent.AllowConsentListRequest
import com.vellelia.android.trueyou.api.response.consent.trueid.userconsent.UserConsentListResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST

interface TrueIdConsentApiService {
    @GET(TrueYouBaseUrl.GET_COLLECTION_POINTS_CONSENT_LIST)
    fun getCollectionPointsConsentList(
            @Header("authorization")accessToken: String,
    ) : Single<CollectionPointsConsentListResponse>


    /**
     * ssoId is percent-encoded before it replaces {sso_id}.
     */
    @GET(TrueYouBaseUrl.GET_USER_CONSENT_LIST)
    fun getUserConsentList(
            @Header("authorization") authorization: String,
            @Path("sso_id") ssoId: String
    ): Single<UserConsentListResponse>

    /**
     * Returns Completable, so any reply body is discarded. It completes on a 2xx status and errors
     * otherwise.
     */
    @POST(TrueYouBaseUrl.ALLOW_CONSENT_LIST)
    fun allowConsentList(
        @Header("authorization") authorization: String,
        @Path("sso_id") ssoId: String,
        @Body body:AllowConsentListRequest
    ): Completable

}
