/*
 * Enumerates the card tiers plus the no-card and open-deal states, and parses them from text.
 */
package com.vellelia.android.trueyou.common

enum class CardType(var mValue: String) {
    OTHER("OTHER"),
    BLACK("BLACK"),
    RED("RED"),
    GREEN("GREEN"),
    BLUE("BLUE"),
    WHITE("WHITE"),
    NO_CARD("NO_CARD"),
    OPEN_DEAL("OPEN_DEAL");

    companion object {
        fun tranValueOf(value: String): CardType {
            // Upper-cases the input before matching, so "red" gives RED. Any unlisted value, such
            // as "gold", lands on OTHER through the else branch, and "OTHER" itself also reaches
            // OTHER that way.
            return when (value.toUpperCase()) {
                "NO_CARD" -> NO_CARD
                "RED" -> RED
                "BLUE" -> BLUE
                "BLACK" -> BLACK
                "OPEN_DEAL" -> OPEN_DEAL
                "WHITE" -> WHITE
                "GREEN" -> GREEN
                else -> OTHER
            }
        }
    }
}
