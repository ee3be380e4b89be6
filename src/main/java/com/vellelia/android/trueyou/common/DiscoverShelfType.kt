/*
 * Names discover shelf layouts and parses a shelf name into one of them after upper-casing it, so
 * "banner_type" gives BANNER_TYPE.
 */
package com.vellelia.android.trueyou.common

enum class DiscoverShelfType {
    FOUND_TYPE,
    RECOMMENDATION_TYPE,
    BANNER_TYPE,
    CONTENT_DETAIL_TYPE,
    PAGER_TYPE,
    FREE_SCROLL_TYPE,
    REVIEW_TYPE,
    SHOP_LIST_TYPE,
    FOOD_ARTICLE_LIST_TYPE;

    companion object {
        fun tranValueOf(value: String): DiscoverShelfType {
            // Only six names have branches here; every other string, including the remaining
            // constant names, yields FOUND_TYPE.
            return when (value.toUpperCase()) {
                "CONTENT_DETAIL_TYPE" -> CONTENT_DETAIL_TYPE
                "BANNER_TYPE" -> BANNER_TYPE
                "RECOMMENDATION_TYPE" -> RECOMMENDATION_TYPE
                "PAGER_TYPE" -> PAGER_TYPE
                "REVIEW_TYPE" -> REVIEW_TYPE
                "FREE_SCROLL_TYPE" -> FREE_SCROLL_TYPE
                else -> FOUND_TYPE
            }
        }
    }
}
