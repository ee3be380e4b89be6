/*
 * Contract for three histories. Merchant redemptions are read for an sso id relative to a given
 * time stamp. TrueBonus and TruePoint histories are fetched with an access token.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.mystaff.history.TrueBonusAndPointHistoryResponse
import com.vellelia.android.trueyou.domain.model.wrapper.RedeemHistoryReadData
import io.reactivex.Single

interface HistoryApiRepository {
    fun getMerchantHistory(ssoId: String, currentTimeStamp: Long): Single<List<RedeemHistoryReadData>>
    fun getTrueBonusHistory(accessToken: String): Single<List<TrueBonusAndPointHistoryResponse>>
    fun getTruePointHistory(accessToken: String): Single<List<TrueBonusAndPointHistoryResponse>>
}
