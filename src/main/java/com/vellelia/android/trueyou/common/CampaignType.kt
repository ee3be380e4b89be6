/*
 * Lists the two campaign kinds and parses them from text.
 */
package com.vellelia.android.trueyou.common

enum class CampaignType(var mValue: String) {
    PRIVILEGE("PRIVILEGE"),
    POINT("POINT");


    companion object {
        /**
         * Matches without regard to case. Unlike the other parsers here, unknown text returns
         * null, so callers must handle a missing type.
         */
        fun tranValueOf(value: String): CampaignType? {
            return when (value.toUpperCase()) {
                "PRIVILEGE" -> PRIVILEGE
                "POINT" -> POINT
                else -> null
            }
        }
    }

}
