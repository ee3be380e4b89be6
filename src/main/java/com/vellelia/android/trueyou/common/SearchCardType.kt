/*
 * A plain enum of card colours and colour combinations, plus NO_CARD and OTHER, with no stored
 * values or parser.
 */
package com.vellelia.android.trueyou.common

enum class SearchCardType {
    BLACK,
    RED,
    BLUE,
    GREEN,
    WHITE,
    BLACK_RED,
    RED_BLUE,
    BLUE_GREEN,
    BLACK_RED_BLUE,
    RED_BLUE_GREEN,
    BLUE_GREEN_WHITE,
    BLACK_RED_BLUE_GREEN,
    RED_BLUE_GREEN_WHITE,
    NO_CARD,
    OTHER
}
