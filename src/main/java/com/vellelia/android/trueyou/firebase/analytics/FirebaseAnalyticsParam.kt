/*
 * Gathers the parameter keys used when building analytics bundles, such as the ones
 * FavoriteAnalyticModel.toBundle writes, together with the names of user properties. Keys are
 * plain lowercase strings, and changing one renames that key in every record built afterwards.
 */
package com.vellelia.android.trueyou.firebase.analytics

class FirebaseAnalyticsParam {

    companion object {
        /*
            Common
         */
        const val ACTION = "action"
        const val SHELF_ID = "shelf_id"
        const val SHELF_NAME = "shelf_name"
        const val CATEGORY = "category"
        const val SUB_CATEGORY = "sub_category"
        const val LABEL = "label"
        const val STATUS = "status"
        /**
         * The value is ssoid with no underscore, unlike the constant name; records are keyed by
         * this value, not by the name.
         */
        const val SSO_ID = "ssoid"
        const val LATITUDE_LONGITUDE = "lat_long"
        const val AF_ID = "af_id"
        const val AD_ID = "ad_id"
        const val DEVICE_ID = "device_id"
        const val DEAL_TYPE = "deal_type"
        const val MERCHANT_ID = "merchant_id"
        const val MERCHANT_NAME = "merchant_name"
        const val CMS_ID = "cms_id"
        const val PRIVILEGE_NAME = "privilege_name"
        const val CONTENT_TYPE = "content_type"
        const val RECOMMENDATION_SCHEMA_ID = "recommendation_schema_id"
        const val MESSAGE = "message"
        const val REDEEM_POINT = "redeem_point"
        const val BUTTON_NAME = "button_name"
        const val ANSWER_ID = "answer_id"
        const val QUESTION = "question"
        const val SEARCH_BY_CATEGORY = "search_by_category"
        const val SEARCH_VALUE = "search_value"
        const val TRANSACTION_ID = "transaction_id"
        const val RECOMMENDATION_CATEGORY = "recommendation_category"
        const val PRODUCT_INDEX = "product_index"
        const val REFERRING_URL = "referring_url"

        /*
            User Properties
         */
        const val USER_PROPERTIES_LANGUAGE = "language"
        const val USER_PROPERTIES_LOGIN = "is_logged_in"
        /**
         * Holds the same string as DEVICE_ID above, but the two constants are separate, so editing
         * one leaves the other unchanged.
         */
        const val USER_PROPERTIES_DEVICE_ID = "device_id"
        const val USER_PROPERTIES_CLIENT_ID = "client_id"
        const val USER_PROPERTIES_FACEBOOK_ID = "fb_id"
        const val USER_PROPERTIES_SITE_NAME = "site_name"
        const val USER_PROPERTIES_APP_NAME = "app_name"
        const val USER_PROPERTIES_CARD_USER = "card_user"
        /**
         * The value flag_tmh does not spell out the constant name; the stored property is named by
         * this value.
         */
        const val USER_PROPERTIES_TRUE_MOVE_H = "flag_tmh"
    }

}
