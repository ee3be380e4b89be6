/*
 * Names the analytics events as compile-time string constants; Kotlin inlines const val values
 * into calling code, so a changed value takes effect only where that code is recompiled.
 */
package com.vellelia.android.trueyou.firebase.analytics

class FirebaseAnalyticsEvent {

    companion object {
        const val TRACK_VIEW = "view"
        const val TRACK_SEARCH = "search"
        const val TRACK_RECENTSEARCH = "search_history"
        const val TRACK_LOGIN = "login"
        const val TRACK_CLICK_PRODUCT = "click_product"
        const val TRACK_FAVORITE = "favorite"
        const val TRACK_REMOVE_FAVORITE = "remove_favorite"
        const val TRACK_REDEEM = "redeem"
        const val TRACK_NPS = "nps"
        const val TRACK_MENU = "menu"
        const val TRACK_MORE_DEAL = "more_deal"
    }

}
