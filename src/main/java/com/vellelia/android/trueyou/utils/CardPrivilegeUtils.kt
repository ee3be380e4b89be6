package com.vellelia.android.trueyou.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.vellelia.android.trueyou.common.ImageCardType

/**
 * Card image and name for a list of card colours, given as UserCardType/CardType values such as
 * "BLACK". A known combination gets its own image; anything else gets the true privileges one.
 */
object CardPrivilegeUtils {

    /**
     * Colour order used in the combined ImageCardType names, e.g. BLACK_RED.
     */
    private val CARD_ORDER = listOf("BLACK", "RED", "BLUE", "GREEN", "WHITE")

    fun getCardImage(context: Context, isTruePoint: Boolean, listCardType: List<String>): Drawable? {
        return ContextCompat.getDrawable(context, getImageCardType(isTruePoint, listCardType).imageResId)
    }

    fun getCardName(context: Context, isTruePoint: Boolean, listCardType: List<String>): String {
        return context.getString(getImageCardType(isTruePoint, listCardType).nameResId)
    }

    fun getCardImageFront(context: Context, cardType: String): Drawable? {
        return getCardImage(context, false, listOf(cardType))
    }

    /**
     * The back of the card shows the same colour image as the front.
     */
    fun getCardImageBack(context: Context, cardType: String): Drawable? {
        return getCardImage(context, false, listOf(cardType))
    }

    private fun getImageCardType(isTruePoint: Boolean, listCardType: List<String>): ImageCardType {
        if (isTruePoint) return ImageCardType.TRUE_POINT
        val name = listCardType.map { it.toUpperCase() }.distinct()
                .sortedBy { CARD_ORDER.indexOf(it) }
                .joinToString("_")
        return ImageCardType.fromValueOf(name)
    }
}
