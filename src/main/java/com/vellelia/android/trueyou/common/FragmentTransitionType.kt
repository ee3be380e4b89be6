/*
 * Converts transition numbers to transition kinds: 0, 1 and 2 match their constants, and any other
 * integer, such as 3, gives NO_TRANSITION.
 */
package com.vellelia.android.trueyou.common

enum class FragmentTransitionType(var mValue: Int) {
    NO_TRANSITION(0),
    RIGHT_TO_LEFT(1),
    SCALE_OUT(2);

    companion object {
        fun tranValueOf(value: Int): FragmentTransitionType {
            return when (value) {
                0 -> NO_TRANSITION
                1 -> RIGHT_TO_LEFT
                2 -> SCALE_OUT
                else -> NO_TRANSITION
            }
        }
    }
}
