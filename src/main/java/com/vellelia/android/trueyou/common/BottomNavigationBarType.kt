/*
 * Maps the four bottom navigation tabs to their integer positions.
 */
package com.vellelia.android.trueyou.common

enum class BottomNavigationBarType(var mValue: Int) {
    DISCOVER_PAGE(0),
    FREE_PAGE(1),
    MY_STUFF_PAGE(2),
    SCAN_PAGE(3);

    companion object {
        /**
         * Converts a tab index back to its constant. Any index outside 0 to 3, such as -1 or 4,
         * falls back to DISCOVER_PAGE.
         */
        fun tranValueOf(value: Int): BottomNavigationBarType {
            return when (value) {
                0 -> DISCOVER_PAGE
                1 -> FREE_PAGE
                2 -> MY_STUFF_PAGE
                3 -> SCAN_PAGE
                else -> DISCOVER_PAGE
            }
        }
    }
}
