/*
 * Serves user data from two remote services and one local preference. Profile data comes from the
 * customer service with fixed channel, field and extension values. Card data is posted as an XML
 * request. The location dialog flag is read and written under a single preference key.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.TransitionWorkerService
import com.vellelia.android.trueyou.api.TrueCustomerXMLService
import com.vellelia.android.trueyou.api.request.CardInformationXMLRequest
import com.vellelia.android.trueyou.api.response.cardInfo.CardInformationXMLResponse
import com.vellelia.android.trueyou.api.response.userinfo.CustomerInfoResponse
import com.vellelia.android.trueyou.data.local.preference.SharedPreference

import io.reactivex.Single

import retrofit2.Response

class UserInfoApiRepositoryImpl(
        private val apiXml: TrueCustomerXMLService,
        private val api: TransitionWorkerService,
        private val sharedPref: SharedPreference
) : UserInfoApiRepository {
    companion object {
        /**
         * Semicolon-separated profile fields requested by getUserInfo.
         */
        const val fields = "redemptionEnabled;mainPointsBalance;isEmployee;hasProduct;multiplier;hasTrueId;firstName;lastName;trueCard"
        const val channel = "TRUEYOUAPP"
        const val extensions = "trueCard"
    }

    override fun setIsShowDialogRequestPermissionLocation(isShow: Boolean) {
        sharedPref.put("requestPermissionLocation", isShow)
    }

    override fun getIsShowDialogRequestPermissionLocation(): Single<Boolean> {
        // Defaults to true when nothing is stored, so the dialog shows until false is saved. The
        // value is read when this method runs, not when the Single is subscribed.
        val isRequest = sharedPref.get("requestPermissionLocation") as Boolean? ?: true
        return Single.just(isRequest)
    }

    override fun getTrueCard(apimToken: String, accessToken: String): Single<CardInformationXMLResponse> {
        return apiXml.postCardInformation(apimToken, request = CardInformationXMLRequest(accessToken))
    }

    override fun getUserInfo(accessToken: String): Single<Response<CustomerInfoResponse>> {
        return api.getCustomerInfo(accessToken, channel, fields, extensions)
    }
}
