/*
 * Builds the data for a Discover screen by combining remote-config pages from discoverRepository
 * with shelf and recommendation API calls. Nearly every API call first needs the current language
 * and an APIM token, which are fetched together with zipWith and then flattened with flatMap { it
 * }. getShelfListDiscover zips five sources into one ordered list: recommendation shelves, visible
 * config shelf items with their fetched details, and, if any exist, food articles. Recommendations
 * are built in two stages, personal and then popular, and each stage replaces most API failures
 * with a default shelf or with the page response mapped on its own.
 */
package com.vellelia.android.trueyou.domain.usecase

import android.location.Location

import com.vellelia.android.trueyou.api.response.personalShelf.PersonalShelfResponse
import com.vellelia.android.trueyou.api.response.popularKeyword.PopularKeywordResponse
import com.vellelia.android.trueyou.api.response.popularShelf.PopularShelfResponse
import com.vellelia.android.trueyou.api.response.shelfDetail.ShelfDetailResponse
import com.vellelia.android.trueyou.api.response.shoplist.ShopListResponse
import com.vellelia.android.trueyou.data.repository.api.RecommendationApiRepository
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository
import com.vellelia.android.trueyou.data.repository.api.ShopApiRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.DiscoverRepository
import com.vellelia.android.trueyou.domain.model.DiscoverItem
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.domain.model.FoodArticleListModel
import com.vellelia.android.trueyou.domain.model.PersonalShelfModel
import com.vellelia.android.trueyou.domain.model.SeeMoreDSCModel
import com.vellelia.android.trueyou.domain.model.ShopModel
import com.vellelia.android.trueyou.domain.model.wrapper.DiscoverPersonalShelfWrapper
import com.vellelia.android.trueyou.domain.model.wrapper.RecommendationWrapper
import com.vellelia.android.trueyou.firebase.model.discover.ShelfDetailItem
import com.vellelia.android.trueyou.firebase.model.review.DiscoverConfigResponse
import com.vellelia.android.trueyou.firebase.model.review.ReviewEnabledResponse
import com.vellelia.android.trueyou.mapper.DiscoverShelfMapper
import com.vellelia.android.trueyou.utils.extension.removeSpace
import com.vellelia.android.trueyou.utils.extension.toShopModel

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers

/**
 * Every data source is injected, so the class holds no mutable state of its own, and each call to
 * a public method starts fresh requests.
 */
class DiscoverUseCaseImpl(private val discoverRepository: DiscoverRepository,
                          private val recommendationApiRepository: RecommendationApiRepository,
                          private val shelvesApiRepository: ShelvesApiRepository,
                          private val shopApiRepository: ShopApiRepository,
                          private val getFoodArticleListUseCase: GetFoodArticleListUseCase,
                          private val getApimTokenUseCase: GetApimTokenUseCase,
                          private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase) : DiscoverUseCase {

    companion object {
        /**
         * Compared with the keySearch of the first recommendation tab. A match picks the SSO-based
         * personal shelf path, and any other value is sent as a popular keyword.
         */
        const val HOT_DEAL_TYPE = "ดีล"
        private const val POPULAR_SHELF_ID = "1"
        private const val RECOMMENDED_SHELF_ID = "2"
    }

    /**
     * Passed as the item limit to every shelf-detail and recommendation request in this class.
     */
    private val LIMIT_ITEM = 10
    /**
     * Sent only with the location-based recommendation calls, together with the coordinates.
     */
    private val RADIUS_RECOMMEND = 10
    /**
     * Compared with the incoming ssoId to pick the default path, and passed to the mapper wherever
     * a result is not tied to a signed-in user.
     */
    private val DEFAULT_SSO_ID = ""

    /**
     * Loads one shelf by id in the current language and maps it with DiscoverShelfMapper. Any
     * failure in the language, token or shelf request reaches the subscriber as an error.
     */
    override fun getShelfList(shelfId: String): Single<SeeMoreDSCModel> {
       return getLanguage().zipWith(getApimTokenUseCase.execute(), object : BiFunction<String, String, Single<SeeMoreDSCModel>> {
           override fun apply(language: String, apimToken: String): Single<SeeMoreDSCModel> {
               // The BiFunction returns a Single rather than a value, so the outer flatMap { it }
               // below is needed to subscribe to this request and emit its mapped result.
               return shelvesApiRepository.getShelfDetail(apimToken, shelfId, language)
                       .observeOn(Schedulers.io())
                       .map {
                           DiscoverShelfMapper.mapToUse(it)
                       }
           }
       }).flatMap { it }
    }

    private fun getFoodArticleListModel(): Single<FoodArticleListModel> {
        return getFoodArticleListUseCase(Unit)
    }

    /**
     * Single.zip waits for all five sources and fails if any one of them fails. The discover
     * config result is discarded, but it must still succeed for the zip to emit.
     */
    override fun getShelfListDiscover(deviceId: String, ssoId: String, location: Location): Single<List<DiscoverItem>> {
        return Single.zip(getObListRecommendation(deviceId, ssoId, location),
                getObListShelfDiscoverFromFirebase(), getShelfDiscover(), getDiscoverConfig(), getFoodArticleListModel(),
                Function5<List<DiscoverShelfModel>, List<ShelfDetailItem>, List<ShelfDetailResponse>, DiscoverConfigResponse, FoodArticleListModel, List<DiscoverItem>>
                { listRecommend, listShelfDiscover, listDetail, _, foodArticleList ->
                    val data = mutableListOf<DiscoverItem>()
                    // Items are added in a fixed order: recommendation shelves first, then config
                    // shelves, then the food article block.
                    data.addAll(listRecommend)
                    // Pairs the visible config shelf items with the shelf details fetched for
                    // them, in the order the sources were zipped.
                    data.addAll(DiscoverShelfMapper.mapToUse(listShelfDiscover, listDetail))
                    // The food article block is left out when it has no articles, so an empty list
                    // adds no item.
                    if(foodArticleList.foodArticleModelList.isNotEmpty()) {
                        data.add(foodArticleList)
                    }
                    data
                })
    }

    private fun getDiscoverConfig(): Single<DiscoverConfigResponse> {
        return discoverRepository.getDiscoverConfig()
    }

    private fun getReviewFoodButtonEnabled(): Single<ReviewEnabledResponse> {
        return discoverRepository.getReviewEnabled()
    }

    /**
     * Stage one reads the last emitted discover page (lastOrError fails if none is emitted) and
     * builds a DiscoverPersonalShelfWrapper. Stage two adds popular shelves to it. Each stage
     * picks a path from flags in shelfRecommendations, and a missing flag counts as false.
     */
    private fun getObListRecommendation(deviceId: String, ssoId: String, location: Location): Single<List<DiscoverShelfModel>> {
        return discoverRepository.getDiscoverShelf().map { RecommendationWrapper(ssoId, it) }.lastOrError().flatMap { recommendWrapper ->
            val isRecommendEnable: Boolean = recommendWrapper.discoverPageResponse.shelfRecommendations?.isShowPersonal ?: false
            // A missing recommendations block, tab list or first tab gives an empty keySearch,
            // which never equals HOT_DEAL_TYPE and so goes to the keyword branch when personal
            // shelves are enabled.
            val tabFirst = recommendWrapper.discoverPageResponse.shelfRecommendations?.tabLists?.firstOrNull()?.keySearch ?: ""
            if (isRecommendEnable) {
                // Example: personal enabled, first tab equal to HOT_DEAL_TYPE, ssoId equal to
                // DEFAULT_SSO_ID gives the default personal shelf. Any other ssoId gives the
                // SSO-based recommendation, which itself falls back to the default on error.
                if(tabFirst == HOT_DEAL_TYPE){
                    if(recommendWrapper.ssoId == DEFAULT_SSO_ID) {
                        getDefaultRecommendPersonalShelf(recommendWrapper)
                    } else {
                        getRecommendPersonalShelf(location, recommendWrapper, deviceId)
                    }
                } else {
                  //use popular key word
                    getRecommendPersonalShelfByKeyword(tabFirst, recommendWrapper)
                }
            } else {
                // With personal shelves off, no request is made. The page response is mapped
                // directly and only the ssoId passed to the mapper differs.
                if(recommendWrapper.ssoId == DEFAULT_SSO_ID){
                    Single.just(DiscoverShelfMapper.mapToUse(recommendWrapper.discoverPageResponse, ""))
                } else {
                    Single.just(DiscoverShelfMapper.mapToUse(recommendWrapper.discoverPageResponse, recommendWrapper.ssoId))
                }
            }
        }.observeOn(Schedulers.io()).flatMap { discoveryPersonalWrapper ->
            val isPopularEnable: Boolean = discoveryPersonalWrapper.discoverPageResponse?.shelfRecommendations?.isShowPopular ?: false
            // The popular stage reads the ssoId carried inside the wrapper built by stage one, not
            // the caller's original ssoId.
            if (isPopularEnable) {
                // A non-empty ssoId asks for personalised popular shelves. Otherwise the default
                // popular shelf is loaded from the config id.
                if (discoveryPersonalWrapper.ssoId.isNotEmpty()) {
                    getRecommendPopularShelf(location, discoveryPersonalWrapper, deviceId)
                } else {
                    getDefaultRecommendPopularShelf(discoveryPersonalWrapper)
                }
            } else {
                // With popular shelves off, the personal wrapper is mapped to the final shelf list
                // as it is.
                Single.just(DiscoverShelfMapper.mapToUse(discoveryPersonalWrapper))
            }
        }
    }

    /**
     * Fetches popular shelves for one keyword. onErrorReturn sits on the inner API request only,
     * so a failure there still yields a model, while language or token failures still reach the
     * subscriber.
     */
    override fun getShelfPopularByKeyword(keyword: String): Single<PersonalShelfModel> {
        return getLanguage().zipWith(getApimTokenUseCase.execute(), object :
                BiFunction<String, String, Single<PersonalShelfModel>> {
            override fun apply(language: String, apimToken: String): Single<PersonalShelfModel> {
                return recommendationApiRepository.getPopularShelfByKeyword(apimToken, keyword, language)
                        .map {
                            DiscoverShelfMapper.getDSCShelfModelForPopularKeyword(it, keyword)
                        }
                        .onErrorReturn {
                            // An all-null response is mapped with the keyword, so the caller gets
                            // a model built from the keyword alone instead of an error.
                            DiscoverShelfMapper.getDSCShelfModelForPopularKeyword(PopularKeywordResponse(
                                    null, null, null, null, null, null, null), keyword)
                        }
            }
        }).flatMap {
            it
        }
    }

    /**
     * Used when personal shelves are enabled but the first tab is not HOT_DEAL_TYPE. The tab's
     * keySearch becomes the popular keyword for the request.
     */
    private fun getRecommendPersonalShelfByKeyword(tabFirst: String, recommendWrapper: RecommendationWrapper): Single<DiscoverPersonalShelfWrapper>{
        return getLanguage().zipWith(getApimTokenUseCase.execute(), object :
                BiFunction<String, String, Single<DiscoverPersonalShelfWrapper>> {
            override fun apply(language: String, apimToken: String): Single<DiscoverPersonalShelfWrapper> {
                return recommendationApiRepository.getPopularShelfByKeyword(apimToken, tabFirst, language)
                        .map {
                            DiscoverShelfMapper.mapToUse(recommendWrapper.discoverPageResponse, it, DEFAULT_SSO_ID)
                        }
                        .onErrorReturn {
                            // On an API error, the page response is mapped without keyword data.
                            // Errors in the language or token fetch are not caught here and fail
                            // the whole recommendation stage.
                            DiscoverShelfMapper.mapToUse(recommendWrapper.discoverPageResponse, DEFAULT_SSO_ID)
                        }
            }
        }).flatMap {
            it
        }
    }

    /**
     * Zips token, language and the cleaned personal config string, then picks the request by
     * coordinates. Example: latitude 13.7 and longitude 100.5 both exceed 0.0, so the location
     * variant with RADIUS_RECOMMEND is used. If either coordinate is 0.0 or negative, the plain
     * variant is used.
     */
    private fun getRecommendPersonalShelf(location: Location, recommendWrapper: RecommendationWrapper, deviceId: String): Single<DiscoverPersonalShelfWrapper> {
        return Single.zip(getApimTokenUseCase.execute(), getLanguage(),
                getPersonalDiscover(), Function3<String, String, String, Single<PersonalShelfResponse>> { apimToken, language, personal ->
            if (location.latitude > 0.0 && location.longitude > 0.0) {
                recommendationApiRepository.getPersonalShelfRecommendationLocation(apimToken, recommendWrapper.ssoId, deviceId, language, LIMIT_ITEM, location.latitude, location.longitude, RADIUS_RECOMMEND, personal)
            } else {
                recommendationApiRepository.getPersonalShelfRecommendation(apimToken, recommendWrapper.ssoId, deviceId, language, LIMIT_ITEM, personal)
            }
        }).flatMap { it }
                .map {
                    // onErrorResumeNext covers the whole chain, including token, language, config
                    // string and API, and swaps any failure for the default personal shelf.
                    DiscoverShelfMapper.mapToUse(recommendWrapper.discoverPageResponse, it, recommendWrapper.ssoId)
                }.onErrorResumeNext { _: Throwable ->
                    getDefaultRecommendPersonalShelf(recommendWrapper)
                }
    }

    /**
     * Falls back to the mapped page response when it has no defaultPersonalShelfId.
     */
    private fun getDefaultRecommendPersonalShelf(recommendWrapper: RecommendationWrapper): Single<DiscoverPersonalShelfWrapper>? {
        // Uses the config default personal shelf id for a limited shelf request, labelled
        // "Recommendation" for the mapper.
        return recommendWrapper.discoverPageResponse.defaultPersonalShelfId?.let { defaultPersonalShelfId ->
            getLanguage().zipWith(getApimTokenUseCase.execute(), object : BiFunction<String, String, Single<DiscoverPersonalShelfWrapper>> {
                override fun apply(language: String, apimToken: String): Single<DiscoverPersonalShelfWrapper> {
                    return shelvesApiRepository.getShelfDetailWithLimit(apimToken, defaultPersonalShelfId, LIMIT_ITEM, language).map {
                        DiscoverShelfMapper.mapToUse(recommendWrapper.discoverPageResponse, it, DEFAULT_SSO_ID, "Recommendation")
                    }.onErrorReturn {
                        // A failed shelf request falls back to the page response mapped on its
                        // own, the same result as when no default id is set.
                        DiscoverShelfMapper.mapToUse(recommendWrapper.discoverPageResponse, DEFAULT_SSO_ID)
                    }
                }
            }).flatMap { it }
        } ?: Single.just(DiscoverShelfMapper.mapToUse(recommendWrapper.discoverPageResponse, DEFAULT_SSO_ID))
    }

    /**
     * Works like getRecommendPersonalShelf but for popular shelves. The language used for the
     * request is paired with the response so the mapper gets the same language.
     */
    private fun getRecommendPopularShelf(location: Location, discoveryPersonalWrapper: DiscoverPersonalShelfWrapper, deviceId: String): Single<List<DiscoverShelfModel>> {
        return Single.zip(getApimTokenUseCase.execute(), getLanguage(),
                getPopularDiscover(), Function3<String, String, String, Single<Pair<String, PopularShelfResponse>>> { apimToken, language, popular ->
            if (location.latitude > 0.0 && location.longitude > 0.0) {
                recommendationApiRepository.getPopularShelfRecommendationLocation(apimToken, discoveryPersonalWrapper.ssoId, deviceId, language, LIMIT_ITEM, location.latitude, location.longitude, RADIUS_RECOMMEND, popular)
                        .map {
                            // Pair(language, response) carries the language past flatMap, which
                            // would otherwise lose the zipped value.
                            Pair(language, it)
                        }
            } else {
                recommendationApiRepository.getPopularShelfRecommendation(apimToken, discoveryPersonalWrapper.ssoId, deviceId, language, LIMIT_ITEM, popular)
                        .map {
                            Pair(language, it)
                        }
            }
        }).flatMap { it }.map {
            // Any failure anywhere in the chain switches to getDefaultRecommendPopularShelf for
            // the same wrapper.
            DiscoverShelfMapper.mapToUse(discoveryPersonalWrapper, it.second, it.first)
        }.onErrorResumeNext { _: Throwable ->
            getDefaultRecommendPopularShelf(discoveryPersonalWrapper)
        }
    }

    /**
     * Falls back to the mapped personal wrapper when there is no page response or no defaultPopularShelfId.
     */
    private fun getDefaultRecommendPopularShelf(discoveryPersonalWrapper: DiscoverPersonalShelfWrapper): Single<List<DiscoverShelfModel>>? {
        // The default popular shelf id is reached through a nullable page response, so a missing
        // response or missing id both give the plain mapped wrapper.
        return discoveryPersonalWrapper.discoverPageResponse?.defaultPopularShelfId?.let { defaultPopularShelfId ->
            getLanguage().zipWith(getApimTokenUseCase.execute(), object :
                    BiFunction<String, String, Single<List<DiscoverShelfModel>>> {
                override fun apply(language: String, apimToken: String): Single<List<DiscoverShelfModel>> {
                    return shelvesApiRepository.getShelfDetailWithLimit(apimToken, defaultPopularShelfId, LIMIT_ITEM, language)
                            .flatMap {
                                // The language is fetched a second time for mapping, labelled
                                // "Popular". onErrorReturn below also covers a failure of this
                                // second fetch.
                                getLanguage().map{ checkLanguage ->
                                    DiscoverShelfMapper.mapToUse(discoveryPersonalWrapper, it, checkLanguage, "Popular")
                                }
                            }.onErrorReturn {
                                DiscoverShelfMapper.mapToUse(discoveryPersonalWrapper)
                            }
                }
            }).flatMap { it }
        } ?: Single.just(DiscoverShelfMapper.mapToUse(discoveryPersonalWrapper))
    }

    private fun getObListShelfDiscoverFromFirebase(): Single<List<ShelfDetailItem>> {
        return discoverRepository.getDiscoverShelf().map {
            // Only items whose isShow is exactly true are kept. A null isShow or a null
            // shelfDetail list gives no items.
            it.shelfDetail?.filter { item -> item.isShow == true } ?: emptyList()
        }.lastOrError()
    }

    /**
     * Reads the personal config string and passes it through removeSpace before it is sent as the
     * last argument of the personal recommendation request.
     */
    private fun getPersonalDiscover(): Single<String> {
        return discoverRepository.getPersonalDiscover().observeOn(Schedulers.io()).map {
            it.removeSpace()
        }
    }

    /**
     * Same as getPersonalDiscover, but the string feeds the popular recommendation request.
     */
    private fun getPopularDiscover(): Single<String> {
        return discoverRepository.getPopularDiscover().observeOn(Schedulers.io()).map {
            it.removeSpace()
        }
    }

    /**
     * Builds one shelf request for each visible config item and waits for all of them.
     * flatMapSingle runs once per emitted page, and lastOrError keeps only the result for the last
     * page.
     */
    private fun getShelfDiscover(): Single<List<ShelfDetailResponse>> {
        return discoverRepository.getDiscoverShelf().subscribeOn(Schedulers.io()).map { discoverPageResponse ->
            buildObserveDiscoverShelf(discoverPageResponse.shelfDetail)
        }.flatMapSingle { listObDiscoverShelf ->
            if(listObDiscoverShelf.isNotEmpty()) {
                // Single.zip over an Iterable gives the combiner an array of Any, so
                // filterIsInstance restores the element type. Results keep the order of the
                // request list.
                Single.zip(listObDiscoverShelf) { listDetail -> listDetail.filterIsInstance<ShelfDetailResponse>() }
            } else {
                // An empty request list skips the zip and yields an empty list directly.
                Single.just(emptyList())
            }
        }.lastOrError()
    }

    private fun buildObserveDiscoverShelf(listDiscoverShelf: List<ShelfDetailItem>?): List<Single<ShelfDetailResponse>> {
        // Skips items that are hidden or have no shelfId, so the result can be shorter than the
        // config list.
        return listDiscoverShelf?.mapNotNull { if(it.isShow == true){ it.shelfId?.let { shelfId -> createShelf(shelfId)} } else { null }} ?: emptyList()
    }

    /**
     * One failed shelf becomes ShelfDetailResponse(null, null, null) instead of an error, so it
     * does not fail the zip in getShelfDiscover or getShelfListDiscover.
     */
    private fun createShelf(shelfId: String): Single<ShelfDetailResponse> {
        return getLanguage().zipWith(getApimTokenUseCase.execute(), object : BiFunction<String, String, Single<ShelfDetailResponse>> {
            override fun apply(language: String, apimToken: String): Single<ShelfDetailResponse> {
                return shelvesApiRepository.getShelfDetailWithLimit(apimToken, shelfId, LIMIT_ITEM, language)
            }
        }).flatMap { it }
                .onErrorReturn {
                    ShelfDetailResponse(null, null, null)
                }
    }

    private fun getShopList(shelfId: String): Single<List<ShopModel>> {
        return getApimTokenUseCase.execute().flatMap {
            Single.zip(shopApiRepository.getShopList(it, shelfId), getLanguage(),
                    BiFunction<ShopListResponse, String, Pair<ShopListResponse, String>> { shopListResponse, language ->
                        shopListResponse to language
                    })
        }.map { pair ->
            // keep at most 10 shops
            pair.first.data?.map { it!!.toShopModel(pair.second) }?.take(10) ?: emptyList()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Gives the current language as its mValue string, and downstream work runs on the io
     * scheduler. Each call starts a new lookup, which is why most methods here call it again.
     */
    private fun getLanguage(): Single<String> {
        return getCurrentLanguageUseCase.execute().observeOn(Schedulers.io()).map {
            it.mValue
        }
    }

}
