/*
 * Maps slide-menu item keys, kept as string constants, to the drawable resource id of each item's
 * icon.
 */
package com.vellelia.android.trueyou.utils

import com.vellelia.android.trueyou.R

object SlideMenuImageUtils {
    const val MENU_FAVORITES = "menu_faverites"
    const val MENU_HISTORY = "menu_history"
    const val MENU_COUPON_SEVEN_7_11 = "menu_my_7_11_coupons"
    const val MENU_SEVEN_7_11 = "menu_7_eleven"
    const val MENU_TRUE_POINT = "menu_truepoint"
    const val MENU_TRUE_BONUS = "menu_truebonus"
    const val MENU_ACCOUNT = "menu_account"
    const val MENU_FAQ = "menu_faqs"
    const val MENU_ABOUT_APP = "menu_about_app"

    /**
     * Holds one entry for each of the nine keys above. get returns null for any other key, and
     * because this is a mutable HashMap, callers can change entries at run time.
     */
    val mapSlideMenuImage:HashMap<String, Int> = hashMapOf(
            Pair(MENU_FAVORITES, R.drawable.ic_favorites_slide_menu),
            Pair(MENU_HISTORY, R.drawable.ic_history_slide_menu),
            Pair(MENU_COUPON_SEVEN_7_11, R.drawable.ic_my_seven_coupon_slide_menu),
            Pair(MENU_SEVEN_7_11, R.drawable.ic_seven_slide_menu),
            Pair(MENU_TRUE_POINT, R.drawable.ic_truepoint_slide_menu),
            Pair(MENU_TRUE_BONUS, R.drawable.ic_truebonus_slide_menu),
            Pair(MENU_ACCOUNT, R.drawable.ic_account_slide_menu),
            Pair(MENU_FAQ, R.drawable.ic_faqs_slide_menu),
            Pair(MENU_ABOUT_APP, R.drawable.ic_about_slide_menu)
    )
}
