/*
 * Implements RecommendationApiRepository by forwarding each call to DmpBackEndApiService, with no
 * caching or error handling. The shelf methods upper-case the language and reorder arguments to
 * fit the service's signature. The keyword lookup adds the fixed merchant type and field constants
 * declared at the bottom of the file.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.response.personalShelf.PersonalShelfResponse
import com.vellelia.android.trueyou.api.response.popularKeyword.PopularKeywordResponse
import com.vellelia.android.trueyou.api.response.popularShelf.PopularShelfResponse

import io.reactivex.Single

class RecommendationApiRepositoryImpl
constructor(private val remoteSource: DmpBackEndApiService) : RecommendationApiRepository {
    override fun getPersonalShelfRecommendationLocation(apimToken: String, ssoId: String, deviceId: String, language: String, limit: Int, lat: Double, lon: Double, radius: Int, personal: String): Single<PersonalShelfResponse> {
        // The service takes limit before language, the opposite of this method, and language is
        // upper-cased, so "en" is sent as "EN".
        return remoteSource.getPersonalShelfRecommendationLocation(apimToken,
                ssoId,
                deviceId,
                limit,
                language.toUpperCase(),
                lat,
                lon,
                radius,
                personal)
    }

    override fun getPopularShelfByKeyword(apimToken: String, keyword: String, language: String): Single<PopularKeywordResponse> {
        // Unlike the shelf methods, this passes the language as given, without upper-casing. The
        // type and field list come from the file-private constants.
        return remoteSource.getPopularKeyword(apimToken, keyword, MERCHANT_LIST_TYPE, language, MERCHANT_LIST_FIELDS)
    }

    override fun getPopularShelfRecommendationLocation(apimToken: String, ssoId: String, deviceId: String, language: String, limit: Int, lat: Double, lon: Double, radius: Int, popular: String): Single<PopularShelfResponse> {
        return remoteSource.getPopularShelfRecommendationLocation(apimToken,
                ssoId,
                deviceId,
                limit,
                language.toUpperCase(),
                lat,
                lon,
                radius,
                popular)
    }


    override fun getPersonalShelfRecommendation(apimToken: String, ssoId: String, deviceId: String, language: String, limit: Int, personal: String): Single<PersonalShelfResponse> {
        // Same reordering and upper-casing as the location variants, without lat, lon and radius.
        return remoteSource.getPersonalShelfRecommendation(apimToken, ssoId, deviceId, limit, language.toUpperCase(), personal)
    }

    override fun getPopularShelfRecommendation(apimToken: String, ssoId: String, deviceId: String, language: String, limit: Int, popular: String): Single<PopularShelfResponse> {
        return remoteSource.getPopularShelfRecommendation(apimToken, ssoId, deviceId, limit, language.toUpperCase(), popular)
    }

}

/**
 * Private to this file and used only by getPopularShelfByKeyword.
 */
private const val MERCHANT_LIST_FIELDS = "location,detail,thumb_list"
private const val MERCHANT_LIST_TYPE = "trueyoumerchant"
