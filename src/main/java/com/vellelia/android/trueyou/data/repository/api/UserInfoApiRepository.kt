/*
 * Declares reads of customer profile and card data, plus a stored flag for showing the location
 * permission dialog. getUserInfo returns the raw Retrofit Response, so status and headers stay
 * visible.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.cardInfo.CardInformationXMLResponse
import com.vellelia.android.trueyou.api.response.userinfo.CustomerInfoResponse

import io.reactivex.Single

import retrofit2.Response

interface UserInfoApiRepository {

    fun setIsShowDialogRequestPermissionLocation(isShow: Boolean)
    fun getIsShowDialogRequestPermissionLocation(): Single<Boolean>
    fun getUserInfo(accessToken: String): Single<Response<CustomerInfoResponse>>

    fun getTrueCard(apimToken: String, accessToken: String): Single<CardInformationXMLResponse>

}
