/*
 * Maps privilege type strings for card colours and other kinds to constants. tranValueOf
 * uppercases the input and falls back to OTHER when nothing matches.
 */
package com.vellelia.android.trueyou.common

enum class PrivilegeType(value: String) {
    /**
     * Card constants store the bare colour: BLACK_CARD holds "BLACK" and BLACK_AND_RED holds
     * "BLACKRED". Because the stored strings differ from the constant names, valueOf cannot parse
     * them.
     */
    BLACK_CARD("BLACK"),
    RED_CARD("RED"),
    GREEN_CARD("GREEN"),
    BLUE_CARD("BLUE"),
    WHITE_CARD("WHITE"),
    NO_CARD("NO_CARD"),
    POINT("POINT"),
    BLACK_AND_RED("BLACKRED"),
    OPEN_DEAL("OPEN_DEAL"),
    OTHER("OTHER");

    var mValue: String = ""

    init {
        mValue = value
    }

    companion object {

        fun tranValueOf(value: String): PrivilegeType {
            // "OTHER" has no branch of its own but still reaches OTHER through else, so
            // tranValueOf(x.mValue) returns x for every constant.
            when (value.toUpperCase()) {
                "NO_CARD" -> return NO_CARD
                "BLACKRED" -> return BLACK_AND_RED
                "RED" -> return RED_CARD
                "BLUE" -> return BLUE_CARD
                "BLACK" -> return BLACK_CARD
                "OPEN_DEAL" -> return OPEN_DEAL
                "GREEN" -> return GREEN_CARD
                "POINT" -> return POINT
                "WHITE" -> return WHITE_CARD
                else -> return OTHER
            }
        }
    }

}
