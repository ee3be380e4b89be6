/*
 * Turns discover-page data from two sources into the domain models the discover screen renders:
 * Firebase config models (DiscoverPageResponse, ShelfDetailItem, review config) and API responses
 * (personal, popular, keyword and shelf-detail payloads). The usual flow has two stages. First, a
 * mapToUse overload builds a DiscoverPersonalShelfWrapper whose PersonalShelfModel list has one
 * entry per Firebase tab, and only the first tab is filled with items. Then a second overload
 * wraps that list, the tab titles and a popular list into a single DiscoverShelfModel of
 * RECOMMENDATION_TYPE. Other overloads build shelf lists, a see-more page and a review banner, and
 * every helper replaces missing fields with "", false or empty lists instead of failing.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.personalShelf.ItemsItem
import com.vellelia.android.trueyou.api.response.personalShelf.PersonalShelfResponse
import com.vellelia.android.trueyou.api.response.popularKeyword.DataItem
import com.vellelia.android.trueyou.api.response.popularKeyword.PopularKeywordResponse
import com.vellelia.android.trueyou.api.response.popularShelf.ItemsItems
import com.vellelia.android.trueyou.api.response.popularShelf.PopularShelfResponse
import com.vellelia.android.trueyou.api.response.shelfDetail.Data
import com.vellelia.android.trueyou.api.response.shelfDetail.ShelfDetailResponse
import com.vellelia.android.trueyou.api.response.shelfDetail.ShelfItemsItem
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.DiscoverShelfType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.PersonalShelfModel
import com.vellelia.android.trueyou.domain.model.ReviewBannerModel
import com.vellelia.android.trueyou.domain.model.SeeMoreDSCModel
import com.vellelia.android.trueyou.domain.model.TabPersonalRecommend
import com.vellelia.android.trueyou.domain.model.wrapper.DiscoverPersonalShelfWrapper
import com.vellelia.android.trueyou.firebase.model.discover.DiscoverPageResponse
import com.vellelia.android.trueyou.firebase.model.discover.ShelfDetailItem
import com.vellelia.android.trueyou.firebase.model.discover.ShelfRecommendations
import com.vellelia.android.trueyou.firebase.model.discover.TabListsItem
import com.vellelia.android.trueyou.firebase.model.review.DiscoverConfigResponse
import com.vellelia.android.trueyou.firebase.model.review.ReviewEnabledResponse
import com.vellelia.android.trueyou.utils.extension.isValidUrl
import com.vellelia.android.trueyou.utils.extension.splitUrls
import com.vellelia.android.trueyou.utils.extension.toImageInfo
import com.vellelia.android.trueyou.utils.extension.toImageInfoForArticle

/**
 * All mapping lives in the companion object, so callers use DiscoverShelfMapper.mapToUse(...)
 * without an instance, and no state is kept between calls.
 */
class DiscoverShelfMapper {
    companion object {

        /**
         * Builds the item list for one keyword tab from a popular-keyword response, with three
         * outcomes. Null data gives a single LOADER placeholder with the third PersonalShelfModel
         * argument false. An empty data list gives no items and false. Otherwise there is one
         * DSCShelfModel per entry and true. Unlike getDSCShelfFromKeyword, each item's type comes
         * from its contentType through DSCShelfType.tranValueOf, and publishDate is not copied.
         */
        fun getDSCShelfModelForPopularKeyword(popularShelfResponse: PopularKeywordResponse, keyword: String): PersonalShelfModel {
            val listDSCShelfModel = arrayListOf<DSCShelfModel>()
            // apply on the non-null list lets both branches return from the whole function, so the
            // loader code below runs only when data is null.
            popularShelfResponse.data?.apply {
                if (isNotEmpty()) {
                    // A null entry still yields a model, with every text field "" and the type
                    // chosen for an empty contentType.
                    forEach { item: DataItem? ->
                        val merchantId = item?.id ?: ""
                        val title = item?.title ?: ""
                        val description = item?.detail ?: ""
                        val imageThumb = item?.thumbList?.thumbnail ?: ""
                        val imageBanner = item?.thumbList?.banner ?: ""
                        val imageHighlight = item?.thumbList?.highlight ?: ""
                        val logoS = item?.thumbList?.logoS ?: ""
                        val logoM = item?.thumbList?.logoM ?: ""
                        // The thumbnail URL goes into the ImageInfo. Banner, highlight and both logo
                        // sizes keep their own fields, each "" when missing.
                        val imageInfoBanner = ImageInfo(thumbnail = imageThumb, banner = imageBanner, highlight = imageHighlight, logoSmall = logoS, logoMiddle = logoM)
                        val contentType = item?.contentType ?: ""
                        val dscShelfType = DSCShelfType.tranValueOf(contentType)

                        val dscShelfModel = DSCShelfModel(
                                id = merchantId,
                                titleName = title,
                                detail = description,
                                imageInfo = imageInfoBanner,
                                type = dscShelfType,
                                recommendationCategory = keyword
                        )
                        listDSCShelfModel.add(dscShelfModel)
                    }
                    return PersonalShelfModel(listDSCShelfModel, keyword, true)
                } else {
                    return PersonalShelfModel(listDSCShelfModel, keyword, false)
                }
            }
            /* add loader */
            listDSCShelfModel.add(DSCShelfModel(type = DSCShelfType.LOADER))
            // Reached only when popularShelfResponse.data is null, so the caller gets one LOADER
            // item instead of an empty list; a null data list yields a list of size 1.
            return PersonalShelfModel(listDSCShelfModel, keyword, false)
        }

        /**
         * item personal shelf
         */
        fun mapToUse(discoverPageResponse: DiscoverPageResponse, personalShelfResponse: PersonalShelfResponse, ssoId: String): DiscoverPersonalShelfWrapper {
            // Tab order in the Firebase config decides shelf order: each tab gets exactly one
            // PersonalShelfModel, and a null shelfRecommendations or tabLists leaves the wrapper
            // with an empty list.
            val listPersonalShelfModel = arrayListOf<PersonalShelfModel>()
            discoverPageResponse.shelfRecommendations?.tabLists?.apply {
                forEachIndexed { index: Int, tabListsItem: TabListsItem? ->
                    if (index == 0) {
                        val dscShelfModel = getPersonalDSCShelfModel(personalShelfResponse)
                        val personalShelf = PersonalShelfModel(dscShelfModel, tabListsItem?.keySearch
                                ?: "", true)
                        listPersonalShelfModel.add(personalShelf);
                    } else {
                        val personalShelf = PersonalShelfModel(emptyList(), tabListsItem?.keySearch
                                ?: "", false)
                        listPersonalShelfModel.add(personalShelf);
                    }
                }
            }
            return DiscoverPersonalShelfWrapper(discoverPageResponse, listPersonalShelfModel, ssoId)
        }

        /**
         * Builds the wrapper without any item data: every tab gets an empty list and false, so all
         * tabs start in the same unfilled state.
         */
        fun mapToUse(discoverPageResponse: DiscoverPageResponse, ssoId: String): DiscoverPersonalShelfWrapper {
            val listPersonalShelfModel = arrayListOf<PersonalShelfModel>()
            discoverPageResponse.shelfRecommendations?.tabLists?.apply {
                forEach { tabListsItem: TabListsItem? ->
                    val personalShelf = PersonalShelfModel(emptyList(), tabListsItem?.keySearch
                            ?: "", false)
                    listPersonalShelfModel.add(personalShelf);
                }
            }
            return DiscoverPersonalShelfWrapper(discoverPageResponse, listPersonalShelfModel, ssoId)
        }


        /**
         * item personal shelf
         */
        fun mapToUse(discoverPageResponse: DiscoverPageResponse, popularShelfResponse: PopularKeywordResponse, ssoId: String): DiscoverPersonalShelfWrapper {
            // Same layout as the personal overload, but the first tab is filled from a
            // popular-keyword response and tagged with that tab's keySearch.
            val listPersonalShelfModel = arrayListOf<PersonalShelfModel>()
            discoverPageResponse.shelfRecommendations?.tabLists?.apply {
                forEachIndexed { index: Int, tabListsItem: TabListsItem? ->
                    if (index == 0) {
                        val keyword = tabListsItem?.keySearch ?: ""
                        // getDSCShelfFromKeyword marks every item MERCHANT and returns an empty
                        // list when data is null, so the first tab carries no loader placeholder
                        // on this path.
                        val dscShelfModel = getDSCShelfFromKeyword(popularShelfResponse, keyword)
                        val personalShelf = PersonalShelfModel(dscShelfModel, tabListsItem?.keySearch
                                ?: "", true)
                        listPersonalShelfModel.add(personalShelf);
                    } else {
                        val personalShelf = PersonalShelfModel(emptyList(), tabListsItem?.keySearch
                                ?: "", false)
                        listPersonalShelfModel.add(personalShelf);
                    }
                }
            }
            return DiscoverPersonalShelfWrapper(discoverPageResponse, listPersonalShelfModel, ssoId)
        }

        /**
         * item personal shelf
         */
        fun mapToUse(discoverPageResponse: DiscoverPageResponse, shelfDetailResponse: ShelfDetailResponse, ssoId: String, recommendCategory: String): DiscoverPersonalShelfWrapper {
            // Same first-tab rule, written with mapIndexed; the first tab's items come from a
            // shelf-detail response and carry recommendCategory. toMutableList and the arrayListOf
            // fallback keep the result a MutableList even when tabLists is null.
            val listPersonalShelfModel = discoverPageResponse.shelfRecommendations?.tabLists?.mapIndexed { index: Int, tabListsItem: TabListsItem? ->
                if (index == 0) {
                    val dscShelfModel = getDSCShelfModel(shelfDetailResponse.data, recommendCategory)
                    PersonalShelfModel(dscShelfModel, tabListsItem?.keySearch
                            ?: "", true)
                } else {
                    PersonalShelfModel(emptyList(), tabListsItem?.keySearch
                            ?: "", false)
                }
            }?.toMutableList() ?: arrayListOf()
            return DiscoverPersonalShelfWrapper(discoverPageResponse, listPersonalShelfModel, ssoId)
        }


        /**
         * Second stage: wraps the tabs from an earlier mapToUse into a one-element list. The
         * popular list comes from a PopularShelfResponse, and the tab titles follow the language
         * string.
         */
        fun mapToUse(discoverPersonalShelfWrapper: DiscoverPersonalShelfWrapper, popularShelfResponse: PopularShelfResponse, language: String): List<DiscoverShelfModel> {
            return listOf<DiscoverShelfModel>().toMutableList().apply {
                // The three show flags are read from the wrapper's Firebase config and become
                // false when discoverPageResponse or shelfRecommendations is null. id and title
                // are "" and listDSCShelf is empty because this entry carries tabs, not a shelf.
                val configDiscoverShelf = DiscoverShelfModel(//get all config discover shelf
                        id = "", title = "", isShowSeeMore = true
                        , isShowAllRecommend = discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations?.isShowAll
                        ?: false, isShowPersonalRecommend = discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations?.isShowPersonal
                        ?: false, isShowPopularRecommend = discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations?.isShowPopular
                        ?: false, viewType = DiscoverShelfType.RECOMMENDATION_TYPE,
                        listDSCShelf = emptyList(), listTabPersonalRecommend = getTabLists(discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations, language),
                        listPersonalShelfModel = discoverPersonalShelfWrapper.listPersonalShelfModel ?: arrayListOf(),
                        listPopular = getPopularDSCShelfModel(popularShelfResponse)
                )
                add(configDiscoverShelf)
            }
        }

        /**
         * Builds the same single entry as the popular overload, except that listPopular comes from
         * a shelf-detail response, with every item tagged with recommendCategory.
         */
        fun mapToUse(discoverPersonalShelfWrapper: DiscoverPersonalShelfWrapper, shelfDetailResponse: ShelfDetailResponse, language: String, recommendCategory: String): List<DiscoverShelfModel> {
            return listOf<DiscoverShelfModel>().toMutableList().apply {
                val configDiscoverShelf = DiscoverShelfModel(//get all config discover shelf
                        id = "", title = "", isShowSeeMore = true
                        , isShowAllRecommend = discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations?.isShowAll
                        ?: false, isShowPersonalRecommend = discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations?.isShowPersonal
                        ?: false, isShowPopularRecommend = discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations?.isShowPopular
                        ?: false, viewType = DiscoverShelfType.RECOMMENDATION_TYPE,
                        listDSCShelf = emptyList(), listTabPersonalRecommend = getTabLists(discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations, language),
                        listPersonalShelfModel = discoverPersonalShelfWrapper.listPersonalShelfModel ?: arrayListOf(),
                        listPopular = getDSCShelfModel(shelfDetailResponse.data, recommendCategory)
                )
                add(configDiscoverShelf)
            }
        }

        /**
         * Variant with no popular data: listPopular is empty, and getTabLists gets an empty
         * language string, so the title choice depends on how LanguageType.tranValueOf resolves
         * it.
         */
        fun mapToUse(discoverPersonalShelfWrapper: DiscoverPersonalShelfWrapper): List<DiscoverShelfModel> {
            return listOf<DiscoverShelfModel>().toMutableList().apply {
                val configDiscoverShelf = DiscoverShelfModel(//get all config discover shelf
                        id = "", title = "", isShowSeeMore = true
                        , isShowAllRecommend = discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations?.isShowAll
                        ?: false, isShowPersonalRecommend = discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations?.isShowPersonal
                        ?: false, isShowPopularRecommend = discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations?.isShowPopular
                        ?: false, viewType = DiscoverShelfType.RECOMMENDATION_TYPE,
                        listDSCShelf = emptyList(), listTabPersonalRecommend = getTabLists(discoverPersonalShelfWrapper.discoverPageResponse?.shelfRecommendations, ""),
                        listPersonalShelfModel = discoverPersonalShelfWrapper.listPersonalShelfModel ?: arrayListOf(),
                        listPopular = emptyList()
                )
                add(configDiscoverShelf)
            }
        }


        /**
         * Builds the see-more page for one shelf. Null data gives "" for id and title and an empty
         * item list, and items get "" as recommendCategory.
         */
        fun mapToUse(shelfDetailResponse: ShelfDetailResponse): SeeMoreDSCModel {
            val listDSCShelfModel = arrayListOf<DSCShelfModel>()
            val shelfId = shelfDetailResponse.data?.id ?: ""
            val shelfTitle = shelfDetailResponse.data?.title ?: ""

            //get shelf detail
            shelfDetailResponse.data?.apply { listDSCShelfModel.addAll(getDSCShelfModel(this, "")) }
            return SeeMoreDSCModel(shelfId, shelfTitle, listDSCShelfModel)
        }

        /**
         * Combines two Firebase configs into the review banner: a missing enabled flag counts as
         * false and a missing URL as "".
         */
        fun mapToReviewBannerModel(reviewEnabledResponse : ReviewEnabledResponse, discoverConfigResponse : DiscoverConfigResponse) : ReviewBannerModel{
            return ReviewBannerModel(
                isReviewFoodButtonEnabled = reviewEnabledResponse.isReviewMeButtonEnabled ?: false,
                url = discoverConfigResponse.discoverReviewUrl ?: ""

            )
        }

        /**
         * Builds one DiscoverShelfModel per Firebase shelf entry that has a matching detail
         * response, keeping the Firebase order; entries without a match are dropped. For example,
         * Firebase ids [A, B, C] with responses for C and A give shelves [A, C]. The view type
         * comes from the Firebase entry's type string and the items from the response.
         */
        fun mapToUse(shelfFirebaseDetailItemList: List<ShelfDetailItem>, shelfDetailResponseList: List<ShelfDetailResponse>): List<DiscoverShelfModel> {
            val listShelf = arrayListOf<DiscoverShelfModel>()
            shelfFirebaseDetailItemList.forEach { shelfDetailItem ->
                for (shelfDetailResponse in shelfDetailResponseList) {
                    val shelfDetail = shelfDetailResponse.data
                    // Responses without data are skipped. The ids are compared with ==, which in
                    // Kotlin also counts two nulls as equal.
                    if (shelfDetail != null && shelfDetailItem?.shelfId == shelfDetail.id) {
                        val shelfId = shelfDetail.id ?: ""
                        val shelfName = shelfDetail.title ?: ""
                        val shelfType = shelfDetailItem?.type ?: ""
                        listShelf.add(DiscoverShelfModel(
                                id = shelfId,
                                title = shelfName,
                                isShowSeeMore = true,
                                viewType = DiscoverShelfType.tranValueOf(shelfType),
                                listDSCShelf = getDSCShelfModel(shelfDetail, "")))
                        // Stops at the first matching response, so duplicate responses for one id
                        // add the shelf only once. Each search is linear, giving n×m comparisons
                        // in the worst case.
                        break
                    }
                }
            }
            return listShelf
        }

        /**
         * Converts shelf-detail items into DSCShelfModels for every shelf-based overload. A null
         * shelfData or shelfItems returns an empty list; otherwise the return inside apply leaves
         * the function with the mapped list. Each item also receives the shelf's own id and title,
         * so a card keeps track of the shelf it came from.
         */
        private fun getDSCShelfModel(shelfData: Data?, recommendCategory: String): List<DSCShelfModel> {
            shelfData?.shelfItems?.apply {
                return map { item: ShelfItemsItem? ->
                    val merchantId = item?.id ?: ""
                    val title = item?.title ?: ""
                    val description = item?.detail ?: ""
                    val discountInfo = item?.discountInfo ?: ""
                    val contentType = item?.contentType ?: ""
                    val publishDate = item?.publishDate ?: ""
                    // ARTICLE items may be promoted to THEMATIC by their article categories, and
                    // the resulting type also picks the image mapping below.
                    val dscShelfType = checkThematicType(DSCShelfType.tranValueOf(contentType), item)
                    val campaignType = item?.campaignType ?: ""
                    val nCampaignType = CampaignType.tranValueOf(campaignType)
                    val articleCategory = item?.articleCategory ?: emptyList()
                    // Article and thematic cards use toImageInfoForArticle, and all other types
                    // use toImageInfo; a null thumbList gives a default ImageInfo.
                    val imageInfo = when (dscShelfType) {
                        DSCShelfType.ARTICLE, DSCShelfType.THEMATIC -> item?.thumbList?.toImageInfoForArticle()
                                ?: ImageInfo()
                        else -> item?.thumbList?.toImageInfo() ?: ImageInfo()
                    }
                    val internalBrowser: String = item?.setting?.internalBrowser ?: ""
                    // The external browser value passes through isValidUrl, and a null result
                    // becomes "".
                    val externalBrowser: String = item?.setting?.externalBrowser?.isValidUrl() ?: ""
                    // internalHost arrives as one string, and splitUrls turns it into a list; null
                    // gives an empty list.
                    val internalHost: List<String> = item?.setting?.internalHost?.splitUrls() ?: emptyList()
                    // Only the exact string "Y" sets isPointAndPay; null, "y" or "N" all give
                    // false.
                    val pointAndPayState = item?.pointAndPay == "Y"
                    // shelfData is smart-cast to non-null here because this block runs only after
                    // shelfData?.shelfItems produced a list.
                    val shelfId = shelfData.id ?: ""
                    val shelfTitle = shelfData.title ?: ""
                    DSCShelfModel(id = merchantId, titleName = title, detail = description, discount = discountInfo,
                            imageInfo = imageInfo, publishDate = publishDate, type = dscShelfType, campaignType = nCampaignType,
                            category = articleCategory, recommendationCategory = recommendCategory, internalBrowser = internalBrowser,
                            internalHost = internalHost, externalBrowser = externalBrowser, isPointAndPay = pointAndPayState,
                            shelfId = shelfId, shelfName = shelfTitle)
                }.toMutableList()
            }
            // Reached only when shelfData or its shelfItems is null.
            return arrayListOf()
        }

        /**
         * Produces one TabPersonalRecommend per tab, in the same order as the tabs the wrappers
         * build, pairing a title with the tab's keySearch. A null recommendations object or
         * tabLists returns an empty list.
         */
        private fun getTabLists(shelfRecommendations: ShelfRecommendations?, language: String): List<TabPersonalRecommend> {
            return shelfRecommendations?.tabLists?.map<TabListsItem?, TabPersonalRecommend> {
                // English picks titleEn, and any other resolved language picks titleTh. A missing
                // title becomes ""; for example, English with titleEn null gives ("", keySearch).
                val title = if (LanguageType.tranValueOf(language) == LanguageType.ENGLISH) it?.titleEn ?: "" else it?.titleTh
                        ?: ""
                TabPersonalRecommend(title, it?.keySearch
                        ?: "")
            } ?: return arrayListOf()
        }

        /**
         * get list DSCShelfModel - Personal
         */
        private fun getPersonalDSCShelfModel(personalShelfResponse: PersonalShelfResponse): List<DSCShelfModel> {
            // Maps the personal response for the first tab. All items share the fixed category
            // "Recommendation", and a null items list returns an empty list.
            val listDSCShelfModel = arrayListOf<DSCShelfModel>()
            // Read once before the loop, so every item carries the same schemaId, or "" when the
            // response has none.
            val schemaId = personalShelfResponse.schemaId ?: ""
            personalShelfResponse.items?.apply {
                forEach { item: ItemsItem? ->
                    val merchantId = getIdDSCShelfTypePersonal(item)
                    val title = item?.title ?: ""
                    val description = item?.detail ?: ""
                    val imageThumb = item?.thumbList?.thumbnail ?: ""
                    val imageBanner = item?.thumbList?.banner ?: ""
                    val imageHighlight = item?.thumbList?.highlight ?: ""
                    val logoS = item?.thumbList?.logoS ?: ""
                    val logoM = item?.thumbList?.logoM ?: ""
                    // Same ImageInfo layout as the keyword shelf.
                    val imageInfoBanner = ImageInfo(thumbnail = imageThumb, banner = imageBanner, highlight = imageHighlight, logoSmall = logoS, logoMiddle = logoM)
                    val publishDate = item?.publishDate ?: ""
                    // Type and id both come from the helpers below, which prefer a non-empty
                    // merchantId over contentType.
                    val dscShelfType = getDSCShelfTypePersonal(item)

                    val dscShelfModel = DSCShelfModel(
                            id = merchantId,
                            titleName = title,
                            detail = description,
                            imageInfo = imageInfoBanner,
                            publishDate = publishDate,
                            type = dscShelfType,
                            recommendationSchemaId = schemaId,
                            recommendationCategory = "Recommendation"
                    )
                    listDSCShelfModel.add(dscShelfModel)
                }
            } ?: return emptyList()

            return listDSCShelfModel
        }

        /**
         * Maps popular-keyword data for the first tab in the keyword overload of mapToUse. Every
         * item is typed MERCHANT regardless of contentType and tagged with the tab keyword, and
         * null data returns an empty list.
         */
        private fun getDSCShelfFromKeyword(popularShelfResponse: PopularKeywordResponse, keySearch: String): List<DSCShelfModel> {
            val listDSCShelfModel = arrayListOf<DSCShelfModel>()
            popularShelfResponse.data?.apply {
                forEach { item: DataItem? ->
                    val merchantId = item?.id ?: ""
                    val title = item?.title ?: ""
                    val description = item?.detail ?: ""
                    val imageThumb = item?.thumbList?.thumbnail ?: ""
                    val imageBanner = item?.thumbList?.banner ?: ""
                    val imageHighlight = item?.thumbList?.highlight ?: ""
                    val logoS = item?.thumbList?.logoS ?: ""
                    val logoM = item?.thumbList?.logoM ?: ""
                    val imageInfoBanner = ImageInfo(thumbnail = imageThumb, banner = imageBanner, highlight = imageHighlight, logoSmall = logoS, logoMiddle = logoM)
                    val publishDate = item?.publishDate ?: ""
                    val dscShelfType = DSCShelfType.MERCHANT

                    val dscShelfModel = DSCShelfModel(
                            id = merchantId,
                            titleName = title,
                            detail = description,
                            imageInfo = imageInfoBanner,
                            publishDate = publishDate,
                            type = dscShelfType,
                            recommendationCategory = keySearch
                    )
                    listDSCShelfModel.add(dscShelfModel)
                }
            } ?: return emptyList()
            return listDSCShelfModel
        }

        /**
         * get list DSCShelfModel - Popular
         */
        private fun getPopularDSCShelfModel(popularShelfResponse: PopularShelfResponse): List<DSCShelfModel> {
            // Builds the popular list for the second-stage mapper. Items share the response's
            // schemaId and the fixed category "Popular".
            val listDSCShelfModel = arrayListOf<DSCShelfModel>()
            val schemaId = popularShelfResponse.schemaId ?: ""
            // apply returns the non-null list itself, so the elvis return below fires only when
            // items is null, giving an empty list.
            popularShelfResponse.items?.apply {
                forEach { item: ItemsItems? ->
                    val merchantId = getIdDSCShelfTypePopular(item)
                    val title = item?.title ?: ""
                    val description = item?.detail ?: ""
                    val imageThumb = item?.thumbList?.thumbnail ?: ""
                    val imageBanner = item?.thumbList?.banner ?: ""
                    val imageHighlight = item?.thumbList?.highlight ?: ""
                    val logoS = item?.thumbList?.logoS ?: ""
                    val logoM = item?.thumbList?.logoM ?: ""
                    val imageInfo = ImageInfo(
                            thumbnail = imageThumb,
                            banner = imageBanner,
                            logoSmall = logoS,
                            logoMiddle = logoM,
                            highlight = imageHighlight
                    )
                    val publishDate = item?.publishDate ?: ""
                    val dscShelfType = getDSCShelfTypePopular(item)

                    val dscShelfModel = DSCShelfModel(
                            id = merchantId,
                            titleName = title,
                            detail = description,
                            imageInfo = imageInfo,
                            publishDate = publishDate,
                            type = dscShelfType,
                            recommendationSchemaId = schemaId,
                            recommendationCategory = "Popular"

                    )
                    listDSCShelfModel.add(dscShelfModel)
                }
            } ?: return emptyList()
            return listDSCShelfModel
        }

        /**
         * Only ARTICLE can change: it becomes THEMATIC when articleCategory holds an entry exactly
         * equal to THEMATIC_TYPE, with case counting. For example, ARTICLE with ["food",
         * THEMATIC_TYPE] gives THEMATIC, ARTICLE with ["food"] or null stays ARTICLE, and MERCHANT
         * passes through unchanged.
         */
        private fun checkThematicType(dscShelfType: DSCShelfType, item: ShelfItemsItem?): DSCShelfType {
            return if (dscShelfType == DSCShelfType.ARTICLE) {
                // firstOrNull returns the matching entry or null. Because the constant is
                // non-empty, isNotEmpty is true for any match, so this acts as a containment test.
                return if (item?.articleCategory?.firstOrNull { it == THEMATIC_TYPE }?.isNotEmpty() == true) {
                    DSCShelfType.THEMATIC
                } else {
                    DSCShelfType.ARTICLE
                }
            } else {
                dscShelfType
            }
        }

        /**
         * id of a popular item, from merchantId or privId
         */
        private fun getIdDSCShelfTypePopular(popularItem: ItemsItems?): String {
            // A non-empty merchantId wins. When it is missing or empty, the id follows the type
            // from getDSCShelfTypePopular, which then depends on contentType.
            if (popularItem != null) {
                if (popularItem.merchantId != null && popularItem.merchantId.isNotEmpty()) {
                    return popularItem.merchantId
                } else {
                    return when {
                        getDSCShelfTypePopular(popularItem) == DSCShelfType.MERCHANT -> popularItem.merchantId
                                ?: ""
                        // Only a PRIVILEGE type takes privId. For example, merchantId "" with a
                        // contentType that resolves to PRIVILEGE returns privId, or "" if privId
                        // is null. Every other case returns "".
                        getDSCShelfTypePopular(popularItem) == DSCShelfType.PRIVILEGE -> popularItem.privId
                                ?: ""
                        else -> ""
                    }
                }
            }
            return ""
        }

        /**
         * id of a personal item, from merchantId or privId
         */
        private fun getIdDSCShelfTypePersonal(personalItem: ItemsItem?): String {
            // Applies the same rule as the popular id helper, to personal items.
            if (personalItem != null) {
                if (personalItem.merchantId != null && personalItem.merchantId.isNotEmpty()) {
                    return personalItem.merchantId
                } else {
                    return when {
                        getDSCShelfTypePersonal(personalItem) == DSCShelfType.MERCHANT -> personalItem.merchantId
                                ?: ""
                        getDSCShelfTypePersonal(personalItem) == DSCShelfType.PRIVILEGE -> personalItem.privId
                                ?: ""
                        else -> ""
                    }
                }
            }
            return ""
        }

        /**
         * item personal shelf
         */
        private fun getDSCShelfTypePersonal(personalItem: ItemsItem?): DSCShelfType {
            // A non-empty merchantId forces MERCHANT whatever contentType says. Otherwise
            // contentType, or "" when it is null, goes to tranValueOf, and a null item resolves
            // the same way as an empty contentType.
            if (personalItem != null) {
                if (personalItem.merchantId != null && personalItem.merchantId.isNotEmpty()) {
                    return DSCShelfType.MERCHANT
                } else {
                    val contentType = personalItem.contentType ?: ""
                    return DSCShelfType.tranValueOf(contentType)
                }
            }
            return DSCShelfType.tranValueOf("")
        }

        /**
         * item popular shelf
         */
        private fun getDSCShelfTypePopular(popular: ItemsItems?): DSCShelfType {
            // Applies the same rule as getDSCShelfTypePersonal to popular items, so the popular id
            // and type helpers agree on which items count as merchants.
            if (popular != null) {
                if (popular.merchantId != null && popular.merchantId.isNotEmpty()) {
                    return DSCShelfType.MERCHANT
                } else {
                    val contentType = popular.contentType ?: ""
                    return DSCShelfType.tranValueOf(contentType)
                }
            }
            return DSCShelfType.tranValueOf("")
        }

        /**
         * Matched exactly against articleCategory entries in checkThematicType, so changing it
         * changes which articles are shown as thematic.
         */
        private const val THEMATIC_TYPE = "themetic"
    }
}
