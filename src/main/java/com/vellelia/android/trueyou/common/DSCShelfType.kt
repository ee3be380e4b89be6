package com.vellelia.android.trueyou.common

/**
 * Type of a shelf item; mValue is the content type the services send. THEMATIC is an article whose
 * category marks it as thematic, and LOADER is the placeholder item shown while a shelf loads.
 */
enum class DSCShelfType(var mValue: String) {
    MERCHANT("trueyoumerchant"),
    PRIVILEGE("privilege"),
    ARTICLE("trueyouarticle"),
    THEMATIC("trueyouarticle_thematic"),
    COUPON("coupon"),
    SHELF("shelf"),
    LOADER("loader"),
    OTHER("other");

    companion object {
        /**
         * Input is lower-cased before matching. Unknown or empty types become OTHER.
         */
        fun tranValueOf(value: String): DSCShelfType {
            return when (value.toLowerCase()) {
                "trueyoumerchant" -> MERCHANT
                "privilege" -> PRIVILEGE
                "trueyouarticle" -> ARTICLE
                "trueyouarticle_thematic" -> THEMATIC
                "coupon" -> COUPON
                "shelf" -> SHELF
                "loader" -> LOADER
                else -> OTHER
            }
        }
    }
}
