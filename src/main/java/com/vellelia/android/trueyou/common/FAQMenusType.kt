/*
 * Converts FAQ menu type numbers to constants: 1 gives CHILDTYPE, 2 gives PARENTSTYPE, and any
 * other integer, including 0, gives NOTFOUNDTYPE.
 */
package com.vellelia.android.trueyou.common

enum class FAQMenusType(var mValue: Int) {
    PARENTSTYPE(2),
    CHILDTYPE(1),
    NOTFOUNDTYPE(0);

    companion object {
        fun tranValueOf(value: Int): FAQMenusType {
            return when (value) {
                1 -> CHILDTYPE
                2 -> PARENTSTYPE
                else -> NOTFOUNDTYPE
            }
        }
    }
}
