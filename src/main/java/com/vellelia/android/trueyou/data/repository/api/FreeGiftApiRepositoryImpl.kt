/*
 * Reads both free gifts and announcements through the same backend list endpoint, told apart only
 * by the subType sent. Both requests ask for the same set of response fields. Joining uses a
 * separate call that needs only the access token.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.response.freeGift.FreeGiftResponse
import com.vellelia.android.trueyou.api.response.freeGift.JoinFreeGiftRespone
import io.reactivex.Single

class FreeGiftApiRepositoryImpl(
        private val remoteSource: DmpBackEndApiService) : FreeGiftApiRepository {

    override fun joinFreeGiftPlay(accessToken: String): Single<JoinFreeGiftRespone> {
        return remoteSource.joinFreeGiftPlay(accessToken = accessToken)
    }

    /**
     * Announcements use subType announce. The startDate, limit and language values pass through
     * untouched.
     */
    override fun getAnnouncementList(apimToken: String, startDate: String, limit: Int, language: String): Single<FreeGiftResponse> {
        return remoteSource.getFreeGiftList(apimToken = apimToken, type = "trueyouarticle", subType = "announce"
                , responseData = "thumb_list,detail,term_and_condition,condition,winner_message,start_date"
                , startDate = startDate, limit = limit, language = language)
    }

    /**
     * This request is identical to the announcement request except for subType freegift.
     */
    override fun getFreeGiftList(apimToken: String, startDate: String, limit: Int, language: String): Single<FreeGiftResponse> {
        return remoteSource.getFreeGiftList(apimToken = apimToken, type = "trueyouarticle", subType = "freegift"
                , responseData = "thumb_list,detail,term_and_condition,condition,winner_message,start_date"
                , startDate = startDate, limit = limit, language = language)
    }
}
