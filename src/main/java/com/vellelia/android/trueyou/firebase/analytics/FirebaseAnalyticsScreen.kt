/*
 * Lists the screen names reported to analytics as string constants, grouped by feature area under
 * block comments. Each value is lowercase with underscores, and several differ from the wording of
 * their constant, so the value, not the name, is what appears in the records.
 */
package com.vellelia.android.trueyou.firebase.analytics

class FirebaseAnalyticsScreen {

    companion object {
        const val SPLASH = "splash_screen"
        const val ON_BOARDING = "on_boarding"
        /**
         * Shares the string login with TRACK_LOGIN in FirebaseAnalyticsEvent, but they are
         * distinct constants: one names a screen, the other an event.
         */
        const val LOGIN = "login"
        const val REGISTER = "register"
        const val HAMBURGER_MENU = "hamburger_menu"
        /**
         * The value qrscan has no underscore, unlike most other screen names here.
         */
        const val QR_SCAN = "qrscan"
        const val FAQ = "faq_home"
        const val FAQ_DETAIL = "faq_detail"
        const val POPUP_TRUE_CARD = "popup_true_card"
        const val ABOUT = "about"

        /*
         * Discovery
         */
        const val DISCOVERY = "discovery"
        const val DISCOVERY_SEE_MORE = "discovery_seemore"
        const val DISCOVERY_CAMPAIGN = "discovery_campaign"
        const val ARTICLE_DETAIL = "article_detail"

        /*
         * Merchant
         */
        const val MERCHANT_HOME = "merchant_home"
        const val MERCHANT_SPECIAL_DEAL = "merchant_special_deal"
        const val MERCHANT_DEAL_DETAIL = "merchant_deal_detail"
        /**
         * MERCHANT_SEEMORE maps to merchant_information rather than a seemore value, so callers
         * using this constant report the information screen name.
         */
        const val MERCHANT_SEEMORE = "merchant_information"
        const val NEAR_ME_MAP = "near_me_map"

        /*
         * True Bonus
         */
        const val TRUE_BONUS_HOME = "truebonus_home"
        const val TRUE_BONUS_DETAIL = "truebonus_detail"
        const val TRUE_BONUS_REDEEM_POPUP = "truebonus_redeem_popup"

        /*
        * Merchant redeem
        */
        const val MERCHANT_REDEEM_COMPLETE = "merchant_redeem_complete"

        /*
         * Truepoint
         */
        const val TRUE_POINT_HOME = "truepoint_home"
        const val TRUE_POINT_SEE_MORE = "truepoint_seemore"

        /*
         * Thematic read more
         */
        const val THEMATIC_READMORE = "thematic_readmore"

        /*
         * My stuffs
         */
        const val MY_STUFFS_HOME = "my_stuffs_home"
        const val MY_STUFFS_FAVORITES = "my_stuffs_favorites"
        const val MY_STUFFS_HISTORY = "my_stuffs_history"

        /*
         * Search
         */
        const val SEARCH_HOME = "search_home"
        const val SEARCH_RESULT = "search_result"
        const val SEARCH_RESULT_NOT_FOUND = "search_result_not_found"

        /*
         * Customer Review
         */
        const val CUSTOMER_REVIEW = "customer_review"
        const val CUSTOMER_REVIEW_RATING = "customer_review_rating"


        /*
         * 7 - Eleven
         */
        const val SEVEN_ELEVEN_BARCODE = "7_eleven_barcode"
        const val SEVEN_ELEVEN_HOME = "7_eleven_home"
        const val SEVEN_ELEVEN_DETAIL = "7_eleven_detail"
        const val SEVEN_ELEVEN_TC = "7_eleven_tc"
        const val SEVEN_ELEVEN_HOW_TO = "how_to_see_7eleven_branch"
        const val SEVEN_ELEVEN_MY_COUPON = "7_eleven_my_coupon"

        /*
         * Privilege
         */
        const val PRIVILEGE_DETAIL = "privilege_detail"
        /*
        * Free gift
        */

        const val FREE_GIFT_COMPLETE = "freegift_complete"
        const val FREE_GIFT_DETAIL = "freegift_detail"
        /**
         * FREE_ANNOUCEMENT and its detail constant use the freegift prefix in their values,
         * matching the other free gift screens.
         */
        const val FREE_ANNOUCEMENT = "freegift_announcement_list"
        const val FREE_ANNOUCEMENT_DETAIL = "freegift_announcement_detail"

        const val MAPPING_PRODUCT = "mapping_product"

        /**
         * The value free_home does not share the freegift prefix of the screens above it.
         */
        const val FREE_HOME = "free_home"

        /*
          Forgot Password
         */
        const val FORGOT_PASSWORD = "forgot_password"

    }


}
