/*
 * Names the deal categories sent to analytics, each paired with its lowercase tag.
 */
package com.vellelia.android.trueyou.common

enum class AnalyticsDealType(var mValue: String) {
    PRIVILEGE("privilege"),
    TRUE_POINT("truepoint"),
    TRUE_BONUS("truebonus"),
    SEVEN_ELEVEN_COUPON("7elevencoupon"),
    EMPTY("");

    companion object {
        /**
         * Matches after lower-casing the input, so "TrueBonus" gives TRUE_BONUS. Any unmatched
         * text gives EMPTY.
         */
        fun tranValueOf(value: String): AnalyticsDealType {
            return when (value.toLowerCase()) {
                "privilege" -> PRIVILEGE
                "truepoint" -> TRUE_POINT
                "truebonus" -> TRUE_BONUS
                "7elevencoupon" -> SEVEN_ELEVEN_COUPON
                else -> EMPTY
            }
        }
    }
}
