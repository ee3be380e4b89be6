/*
 * Gives recent-list row kinds integer values in mValue. tranValueOf, however, parses a name
 * string, not that integer.
 */
package com.vellelia.android.trueyou.common

enum class RecentType(value: Int) {
    notFoundType(0),
    nearMyMapType(1),
    recentHeaderType(2),
    recentItemType(3);

    var mValue = 0

    init {
        mValue = value
    }

    companion object {
        /**
         * Input is uppercased before matching, so "recent_item_type" gives recentItemType. Unknown
         * names, and numeric strings such as "3", give notFoundType.
         */
        fun tranValueOf(value: String) : RecentType{
            when(value.toUpperCase()) {
                "NEAR_MY_MAP_TYPE" -> return nearMyMapType
                "RECENT_HEADER_TYPE" -> return recentHeaderType
                "RECENT_ITEM_TYPE" -> return recentItemType
                else -> return RecentType.notFoundType
            }
        }
    }
}
