/*
 * Reads, adds and deletes favorite entries, and each call returns an RxJava Single. All three
 * calls target the same path and differ only by HTTP method (GET, POST or DELETE) and by their
 * parameters. The access token is passed through as the authorization header.
 */
package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.request.AddFavoriteRequest
import com.vellelia.android.trueyou.api.request.DeleteFavoriteRequest
import com.vellelia.android.trueyou.api.response.favorite.add.AddFavoriteResponse
import com.vellelia.android.trueyou.api.response.favorite.delete.DeleteFavoriteResponse
import com.vellelia.android.trueyou.api.response.favorite.get.GetFavoriteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DmpProfileApiService {

    /**
     * action_type and appid fall back to their defaults only for Kotlin callers that leave them
     * out. limit is a String and is sent exactly as given.
     */
    @GET(TrueYouBaseUrl.GET_FAVORITE)
    fun getFavorite(
            @Header("authorization") accessToken:String,
            @Query("action_type") actionType:String = "Favorite",
            @Query("appid") appId:String = "YOUR_APP_ID",
            @Query("limit") limit: String
    ): Single<GetFavoriteResponse>

    @POST(TrueYouBaseUrl.POST_ADD_FAVORITE)
    fun addFavorite(
            @Header("authorization") accessToken:String,
            @Body addFavoriteRequest: AddFavoriteRequest
    ): Single<AddFavoriteResponse>

    @HTTP(method = "DELETE", path = TrueYouBaseUrl.DELETE_FAVORITE, hasBody = true)
    fun deleteFavorite(
            @Header("authorization") accessToken:String,
            @Body deleteFavoriteRequest: DeleteFavoriteRequest
    ): Single<DeleteFavoriteResponse>

}
