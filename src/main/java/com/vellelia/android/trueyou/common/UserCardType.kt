package com.vellelia.android.trueyou.common

/**
 * The user's card colour; mValue matches the CardType value of the same colour.
 */
enum class UserCardType(var mValue: String) {
    NONE("NONE"),
    BLACK("BLACK"),
    RED("RED"),
    GREEN("GREEN"),
    BLUE("BLUE"),
    WHITE("WHITE");

    companion object {
        /**
         * Matching ignores case; unrecognized values become NONE.
         */
        fun tranValueOf(value: String): UserCardType {
            return when (value.toUpperCase()) {
                "BLACK" -> BLACK
                "RED" -> RED
                "GREEN" -> GREEN
                "BLUE" -> BLUE
                "WHITE" -> WHITE
                else -> NONE
            }
        }
    }
}
