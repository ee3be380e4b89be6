/*
 * Holds the host URLs and endpoint paths that the Retrofit service interfaces name in their
 * annotations. The path entries are const val because annotation arguments must be compile-time
 * constants. The host entries are plain val, so they can only be used at runtime, for example when
 * a Retrofit instance is built. Retrofit resolves each path against the base URL it was given, and
 * a full URL in an annotation replaces that base.
 */
package com.vellelia.android.trueyou.api

class TrueYouBaseUrl {
    /**
     * Members are reached as TrueYouBaseUrl.NAME, which is how the service interfaces refer to
     * them.
     */
    companion object {

        val DMP_BASE_URL: String = "https://dmp-api.example/"
        val DMP_PROFILE_URL: String = "https://profile-graph.example/"
        val TRUEU_BASE_URL: String = "https://rewards-api.example/"
        val DMP_3CMP_URL: String = "https://dmp-api.example/"
        val IAM_TRUEID_URL:String = "https://identity.example/"
        /**
         * Unlike the other hosts, this base carries a path. A relative path constant is appended
         * after mlogin/mapproduct/, while one starting with "/" would drop that path when resolved
         * against it.
         */
        val MAP_PRODUCT_BASE_URL:String = "https://member.example/mlogin/mapproduct/"


        /**
         * Ends in "?", so any text appended to it forms the query string.
         */
        const val WEMALL_URL: String = "https://www.shop.example/truepoint?"
        const val CATEGORY_SHOP: String = "https://www.reviews.example/reviewme/page/categoryshop"
        /**
         * Paths that begin with "/" resolve from the host root and discard any path in the base
         * URL, while those without it resolve under the base URL's path. Against the root-only
         * hosts above, both forms give the same URL.
         */
        const val GET_SEVEN_ELEVEN_COUPON_LIST: String = "/cms-fncontent/v2/"
        const val GET_TRUEYOU_BRANCH: String = "cms-fnsearch/v2/deal/searchbranch"
        const val GET_REVIEWS_LIST: String = "abuj/cms-fnrating/v1/event"
        const val GET_GUEST_REVIEWS_LIST: String = "cms-fnrating/v1/event"
        const val ADD_REVIEW: String = "abuj/cms-fnrating/v1/"
        const val POST_CARD_INFO: String = "tyc2-cardinformation/"
        const val POST_APPLY_CAMPAIGN: String = "abuj/tyclm-b2c/me/redemption-ext"
        const val POST_CUSTOMER_INFO: String = "abuj/tyclm-b2c/me/ext"
        const val POST_APPLY_TRUEBONUS: String = "/trueyoucore-mobileapi/trueyou_v4"
        const val POST_CTR_3CMP: String = "/eventrd-producer/v2/campaign/3CMP/PushnotiCountClick"
        const val POST_NOTIFICATION_USER_LOGIN_3CMP: String = "/abuj/3cmp-tokenmanagement/v1/tokenmanager"
        const val POST_NOTIFICATION_USER_NON_LOGIN_3CMP: String = "/3cmp-tokenmanagement/v1/tokenmanager/nonelogin"
        const val GET_POPULAR_KEY_WORD: String = "cms-fnsearch/v2/deal/searchmerchant"
        const val GET_SEARCH_AUTO_SUGGEST: String = "cms-fnsearch/v2/autocomplete"
        const val GET_POPULAR_SHELF: String = "personalize-rcom/v1/trueyou/tophit/merchant"
        const val GET_PERSONAL_SHELF: String = "personalize-rcom/v1/trueyou/personalize/merchant"
        const val GET_KEYWORD_SEARCH_MERCHANT: String = "cms-fnsearch/v2/deal/searchmerchant"
        const val GET_FREE_GIFT_LIST: String = "/cms-fnsearch/v2/filter"
        const val GET_CATEGORY_LIST: String = "/cms-fncategory/v1"
        /**
         * Several entries, such as this one, GET_MERCHANT_DETAIL and GET_ARTICLE_DETAIL, share one
         * value, so changing the value of one name leaves the others unchanged.
         */
        const val GET_DETAIL_SEVEN_ELEVEN_COUPON: String = "/cms-fncontentdetail/v2/"
        const val GET_MY_SEVEN_ELEVEN_COUPON_LIST_ID: String = "/tyclm7-couponapi/v2/users_token"
        const val GET_MY_SEVEN_ELEVEN_COUPON_DETAIL: String = "/cms-fncontentdetail/v2/"
        const val GET_MERCHANT_DETAIL: String = "/cms-fncontentdetail/v2/"
        const val GET_PRIVILEGE_DETAIL: String = "/cms-fncontentdetail/v2/"
        const val GET_PRIVILEGE_SEARCH_FILTER: String = "/cms-fnsearch/v2/filter"
        const val GET_SHOP_INFORMATION: String = "/cms-fnsearch/v2/filter"
        const val POST_REDEEM_SEVEN_ELEVEN_COUPON: String = "/tyclm7-couponapi/v2/redeem/1"
        const val GET_CUSTOMER_REVIEWS: String = "abuj/cms-fnrating/v1/user/"
        const val GET_SHELF_DETAIL: String = "cms-fnshelf/v1/{shelf_id}?"
        const val GET_MERCHANT_GALLERY: String = "/cms-fngallery/v1/gallery"
        /**
         * POST_TRUE_YOU_AUTH, POST_APPLY_SEVEN_CATALOG and POST_APPLY_TRUEBONUS hold the same
         * path, so calls using any of them reach one endpoint and differ only by body.
         */
        const val POST_TRUE_YOU_AUTH: String = "/trueyoucore-mobileapi/trueyou_v4"
        const val POST_APPLY_SEVEN_CATALOG: String = "/trueyoucore-mobileapi/trueyou_v4"
        /**
         * This is a full URL, so when it is used as an annotation path it replaces the service's
         * base URL entirely.
         */
        const val GET_TIME_STAMP: String = "https://us-central1-your-project-id.cloudfunctions.net/getFirebaseDateTime"
        const val POST_TRUE_BONUS_PRODUCT: String = "/trueyoucore-mobileapi/"
        /**
         * Both history calls in TransitionWorkerService use this path and differ only in their
         * query parameters.
         */
        const val GET_BONUS_POINT_HISTORY: String = "abuj/tyclm-b2c/me/transactions"
        const val GET_CHECK_POINT: String = "/trueyoucore-webapi/"
        const val JOIN_FREE_GIFT_PLAY: String = "https://campaign-platform.example/abuj/wtd-api/v1/campaign/freegift/play/reward"
        const val GET_FAVORITES:String = "ice-favorite/1.0/ice/playlists-favorite"
        const val DELETE_FAVORITES:String = "ice-favorite/1.0/ice/playlists-favorite"
        const val SHOP_DETAIL = "fnmw-reviewme/v1/shops/{masterId}"
        const val GET_SHOP_LIST = "fnmw-reviewme/v1/shelf/{shelfId}"
        const val SHOP_IMAGE_LIST = "fnmw-reviewme/v1/shops/{masterId}/images"
        const val SHOP_REVIEW_LIST = "fnmw-reviewme/v1/shops/{masterId}/reviews"
        /**
         * Uses the same {shelf_id} placeholder as GET_SHELF_DETAIL but has no trailing "?".
         * DmpConsentApiService fills it with an unencoded value.
         */
        const val GET_CMS_CONSENT_LIST = "cms-fnshelf/v1/{shelf_id}"
        /**
         * GET_FAVORITE, POST_ADD_FAVORITE and DELETE_FAVORITE hold one path, and the calls in
         * DmpProfileApiService differ only by HTTP method and parameters.
         */
        const val GET_FAVORITE = "profile-ext/api/v1/recent/"
        const val GET_ARTICLE_DETAIL = "/cms-fncontentdetail/v2/"
        const val POST_ADD_FAVORITE = "profile-ext/api/v1/recent/"
        const val DELETE_FAVORITE = "profile-ext/api/v1/recent/"
        /**
         * {sso_id} is filled from the ssoId argument in TrueIdConsentApiService, and
         * ALLOW_CONSENT_LIST uses the same placeholder.
         */
        const val GET_USER_CONSENT_LIST:String = "identity/v4/accounts/{sso_id}/consents"
        const val GET_COLLECTION_POINTS_CONSENT_LIST:String = "identity/v4/consents/collectionpoints"
        const val ALLOW_CONSENT_LIST:String = "identity/v4/accounts/{sso_id}/consents/transactions/allow"
    }
}
