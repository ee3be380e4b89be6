/*
 * Maps favourite item type strings to constants after lowercasing them, so "TrueYouMerchant" gives
 * MERCHANT; any unlisted string, including "other", falls back to OTHER.
 */
package com.vellelia.android.trueyou.common

enum class FavoriteItemType(var mValue: String) {
    MERCHANT("trueyoumerchant"),
    ARTICLE("trueyouarticle"),
    PRIVILEGE("privilege"),
    COUPON("coupon"),
    /**
     * This type matches only as the full string; "trueyouarticle" alone yields ARTICLE.
     */
    THEMATIC("trueyouarticle_thematic"),
    OTHER("other");

    companion object {
        fun tranValueOf(value: String): FavoriteItemType {
            return when (value.toLowerCase()) {
                "trueyoumerchant" -> MERCHANT
                "trueyouarticle" -> ARTICLE
                "privilege" -> PRIVILEGE
                "coupon" -> COUPON
                "trueyouarticle_thematic" -> THEMATIC
                else -> OTHER
            }
        }
    }
}
