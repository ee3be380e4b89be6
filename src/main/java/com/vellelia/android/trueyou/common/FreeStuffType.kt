/*
 * Parses a free-stuff keyword, ignoring case, into one of four kinds; "seven" gives
 * TYPE_SEVEN_ELEVEN. Unknown input returns null, so callers must handle null.
 */
package com.vellelia.android.trueyou.common

enum class FreeStuffType {
    TYPE_SEVEN_ELEVEN,
    TYPE_TRUE_BONUS,
    TYPE_TRUE_POINT,
    TYPE_FREE_GIFT;

    companion object {
        fun tranValueOf(value: String): FreeStuffType? {
            return when (value.toLowerCase()) {
                "seven" -> TYPE_SEVEN_ELEVEN
                "truebonus" -> TYPE_TRUE_BONUS
                "truepoint" -> TYPE_TRUE_POINT
                "freegift" -> TYPE_FREE_GIFT
                else -> null
            }
        }
    }
}
