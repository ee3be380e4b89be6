/*
 * Contract for reading free gift and announcement lists from a start date, using a limit and a
 * language. It also covers joining a free gift play with an access token.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.freeGift.FreeGiftResponse
import com.vellelia.android.trueyou.api.response.freeGift.JoinFreeGiftRespone
import io.reactivex.Single

interface FreeGiftApiRepository {
    fun getFreeGiftList(apimToken: String, startDate: String, limit: Int, language: String): Single<FreeGiftResponse>
    fun getAnnouncementList(apimToken: String, startDate: String, limit: Int, language: String): Single<FreeGiftResponse>
    fun joinFreeGiftPlay(accessToken: String) : Single<JoinFreeGiftRespone>
}
