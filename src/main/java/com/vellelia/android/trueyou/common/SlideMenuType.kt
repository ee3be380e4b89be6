package com.vellelia.android.trueyou.common

/**
 * mValue is the list view type of a sliding-menu row.
 */
enum class SlideMenuType(var mValue: Int) {
    parentsType(2),
    childType(1),
    notFoundType(0)
}
