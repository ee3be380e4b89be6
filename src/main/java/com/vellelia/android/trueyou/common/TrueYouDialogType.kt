package com.vellelia.android.trueyou.common

/**
 * mValue is the int a dialog keeps in its arguments to tell its host which dialog was answered;
 * 0, the value of a dialog built without a type, is NONE.
 */
enum class TrueYouDialogType(var mValue: Int) {
    NONE(0),
    CONFIRM_DISCARD(1),
    FAVORITE_OVER_LIMIT(2),
    MAP_PRODUCT(3),
    OPEN_OTHER_BROWSER(4),
    SETTINGS_GPS(5),
    SETTINGS_PERMISSION(6),
    SHARE(7);

    companion object {
        /**
         * Unknown values give NONE.
         */
        fun tranValueOf(value: Int): TrueYouDialogType {
            return values().firstOrNull { it.mValue == value } ?: NONE
        }
    }
}
