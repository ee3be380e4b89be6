/*
 * Declares the True Bonus calls: one lists bonus products for the customer given by thaiId, access
 * token and ssoId, and the other applies a privilege code along with mobile number, privateId and
 * OS version.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.applycampaign.ApplyCampaignXMLResponse
import com.vellelia.android.trueyou.api.response.productTrueBonus.ProductTrueBonusRespons

import io.reactivex.Single

interface TrueBonusApiRepository {

    //API
    fun getTrueBonusProductList(
            apimToken: String,
            thaiId: String,
            accessToken: String,
            ssoId: String
    ): Single<ProductTrueBonusRespons>

    fun applyTrueBonus(
            apimToken: String,
            accessToken: String,
            thaiId: String,
            ssoId: String,
            mobileNo: String,
            privateId: String,
            osVersion: String,
            privilegeCode: String
    ): Single<ApplyCampaignXMLResponse>
}
