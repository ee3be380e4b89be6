/*
 * Maps the integer codes 0 to 2 to NPS modes, and each constant's mValue equals its code. Any
 * other integer, for example 3 or -1, gives NO_NPS.
 */
package com.vellelia.android.trueyou.common

enum class NPSType(value: Int) {
    NO_NPS(0),
    NPS_SCORE(1),
    NPS_RATE_NOW(2);

    var mValue = 0

    init {
        mValue = value
    }

    companion object {
        fun tranValueOf(value: Int) : NPSType{
            when(value) {
                0 -> return NO_NPS
                1 -> return NPS_SCORE
                2 -> return NPS_RATE_NOW
                else -> return NO_NPS
            }
        }
    }
}
