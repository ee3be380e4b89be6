/*
 * Declares how to fetch recommendation shelves for a user and device, in personal and popular
 * forms. Each form has a variant that also takes a position and radius, and there is a
 * popular-keyword lookup. Every method returns an RxJava Single, which gives the caller one
 * response or one error.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.personalShelf.PersonalShelfResponse
import com.vellelia.android.trueyou.api.response.popularKeyword.PopularKeywordResponse
import com.vellelia.android.trueyou.api.response.popularShelf.PopularShelfResponse

import io.reactivex.Single

interface RecommendationApiRepository {
    fun getPersonalShelfRecommendation(apimToken: String, ssoId: String, deviceId: String, language: String, limit: Int, personal: String): Single<PersonalShelfResponse>
    fun getPopularShelfRecommendation(apimToken: String, ssoId: String, deviceId: String, language: String, limit: Int, popular: String): Single<PopularShelfResponse>
    /**
     * lat, lon and radius are the extra location filter; the other parameters match the variant
     * without location.
     */
    fun getPersonalShelfRecommendationLocation(apimToken: String, ssoId: String, deviceId: String, language: String, limit: Int, lat: Double, lon:Double, radius:Int ,personal: String): Single<PersonalShelfResponse>
    fun getPopularShelfRecommendationLocation(apimToken: String, ssoId: String, deviceId: String, language: String, limit: Int, lat: Double, lon:Double, radius:Int , popular: String): Single<PopularShelfResponse>
    fun getPopularShelfByKeyword(apimToken: String, keyword: String, language: String): Single<PopularKeywordResponse>
}
