/*
 * Maps deep-link keywords to destinations. Each constant keeps its keyword in mValue, and
 * tranValueOf turns an incoming keyword back into a constant. Unknown keywords yield FOUND, so the
 * result is never null.
 */
package com.vellelia.android.trueyou.common

enum class DeepLinkType(var mValue: String) {
    MERCHANT("viewdetail"),
    PRIVILEGE("privilege"),
    MENU("menu"),
    HOME("home"),
    CLOSE("close"),
    FAVORITES("favorites"),
    HISTORY("history"),
    /**
     * mValue keeps the mixed-case "freePage", but the lookup lowercases its input first, so
     * "freePage", "FREEPAGE" and "freepage" all resolve here.
     */
    FREE_PAGE("freePage"),
    FREE_GIFTS("freegifts"),
    /**
     * The keyword contains a slash, so the whole "freegifts/annouce" segment must be passed in;
     * "freegifts" alone resolves to FREE_GIFTS.
     */
    FREE_GIFTS_ANNOUNCE("freegifts/annouce"),
    HOT_DEAL("hotdeal"),
    DINING("dining"),
    SHOPPING("shopping"),
    ENJOY("enjoy"),
    TRUE_POINT("truepoint"),
    TRUE_BONUS("truebonus"),
    SEVEN_ELEVEN("7-11"),
    BILL_AND_PAY("billandpay"),
    FAQS("faqs"),
    FACEBOOK("facebook"),
    SETTING("setting"),
    NEAR_ME("nearme"),
    SEARCH("search"),
    THEMATIC("themetic"),
    ARTICLE("article"),
    SEE_MORE("seemore"),
    PLAY_TOWN("playtown"),
    QR_SCAN("qrscan"),
    FOUND("found");

    companion object {
        fun tranValueOf(value: String): DeepLinkType {
            // Lowercased input is compared with literal strings, not with mValue, so a new
            // constant needs its own branch here; "found" and any unknown text reach else and give
            // FOUND.
            return when (value.toLowerCase()) {
                "viewdetail" -> MERCHANT
                "privilege" -> PRIVILEGE
                "menu" -> MENU
                "home" -> HOME
                "close" -> CLOSE
                "favorites" -> FAVORITES
                "history" -> HISTORY
                "freepage" -> FREE_PAGE
                "freegifts" -> FREE_GIFTS
                "freegifts/annouce" -> FREE_GIFTS_ANNOUNCE
                "hotdeal" -> HOT_DEAL
                "dining" -> DINING
                "shopping" -> SHOPPING
                "enjoy" -> ENJOY
                "truepoint" -> TRUE_POINT
                "truebonus" -> TRUE_BONUS
                "7-11" -> SEVEN_ELEVEN
                "billandpay" -> BILL_AND_PAY
                "faqs" -> FAQS
                "facebook" -> FACEBOOK
                "setting" -> SETTING
                "nearme" -> NEAR_ME
                "search" -> SEARCH
                "themetic" -> THEMATIC
                "article" -> ARTICLE
                "seemore" -> SEE_MORE
                "playtown" -> PLAY_TOWN
                "qrscan" -> QR_SCAN
                else -> FOUND
            }
        }
    }
}
