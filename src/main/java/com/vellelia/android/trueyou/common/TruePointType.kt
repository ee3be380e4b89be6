package com.vellelia.android.trueyou.common

/**
 * Kind of a true point page entry; mValue is the "type" text of the remote config.
 */
enum class TruePointType(var mValue: String) {
    CATEGORY("category"),
    MERCHANT("merchant"),
    SHELF("shelf");

    companion object {
        /**
         * Input is lower-cased first. Unknown values return null, not a fallback constant.
         */
        fun tranValueOf(value: String): TruePointType? {
            return when (value.toLowerCase()) {
                "category" -> CATEGORY
                "merchant" -> MERCHANT
                "shelf" -> SHELF
                else -> null
            }
        }
    }
}
