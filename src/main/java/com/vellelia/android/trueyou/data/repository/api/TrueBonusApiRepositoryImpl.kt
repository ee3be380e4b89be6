/*
 * Sends True Bonus requests as XML bodies through the backend XML service, passing the apim token
 * apart from a request object built from the caller's values. Listing goes through the api
 * property and applying goes through dmpBackEndApiXMLService. Both are instances of the same
 * service type, supplied through the constructor.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService
import com.vellelia.android.trueyou.api.request.ApplyTrueBonusXMLRequest
import com.vellelia.android.trueyou.api.request.ProductTrueBonusXMLRequest
import com.vellelia.android.trueyou.api.response.applycampaign.ApplyCampaignXMLResponse
import com.vellelia.android.trueyou.api.response.productTrueBonus.ProductTrueBonusRespons

import io.reactivex.Single

class TrueBonusApiRepositoryImpl(
        private val dmpBackEndApiXMLService: DmpBackEndApiXMLService,
        private val api: DmpBackEndApiXMLService
) : TrueBonusApiRepository {

    // True Bonus
    override fun getTrueBonusProductList(
            apimToken: String,
            thaiId: String,
            accessToken: String,
            ssoId: String
    ): Single<ProductTrueBonusRespons> {
        return api.postProductTrueBonus(apimToken, request = ProductTrueBonusXMLRequest(accessToken, thaiId, ssoId))
    }

    override fun applyTrueBonus(
            apimToken: String,
            accessToken: String,
            thaiId: String,
            ssoId: String,
            mobileNo: String,
            privateId: String,
            osVersion: String,
            privilegeCode: String
    ): Single<ApplyCampaignXMLResponse> {
        // Besides the caller's values, the request fixes "APP", three empty strings and two "0"
        // values. Arguments are positional, so changing the request constructor's parameter order
        // would silently shift them.
        return dmpBackEndApiXMLService.postApplyCampaign(apimToken,
                request = ApplyTrueBonusXMLRequest(accessToken, thaiId, privilegeCode, ssoId,
                        "APP", mobileNo, privateId, "", "",
                        "", "0", "0", osVersion))
    }
}
