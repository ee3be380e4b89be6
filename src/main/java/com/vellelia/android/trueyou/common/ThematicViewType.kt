package com.vellelia.android.trueyou.common

/**
 * mValue is the list view type of a thematic row; 0, the ViewTypeModel default, is EMPTY.
 */
enum class ThematicViewType(var mValue: Int) {
    EMPTY(0),
    TITLE(1),
    CONTENT(2);

    companion object {
        /**
         * Any value other than 1 or 2 gives EMPTY.
         */
        fun tranValueOf(value: Int): ThematicViewType {
            return when (value) {
                1 -> TITLE
                2 -> CONTENT
                else -> EMPTY
            }
        }
    }
}
