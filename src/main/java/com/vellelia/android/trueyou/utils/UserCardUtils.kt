/*
 * Chooses card artwork, card names and search card categories from the campaign type and card-type
 * list of a privilege or search model. checkImageCardType is the shared classifier: a point
 * campaign returns TRUE_POINT at once, and otherwise the card-type list is matched against exact
 * sizes and colour combinations. getCardImage and getCardName use that classification only when
 * the privilege's redeem-button flag is set, and return fixed resources otherwise. getCardImageFit
 * classifies on every call and maps each category to its own fitted drawable. getCardType applies
 * a looser, superset-based match to search models, and the PrivilegeType overload of getCardImage
 * maps an enum straight to a drawable.
 */
package com.vellelia.android.trueyou.utils

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.CardType
import com.vellelia.android.trueyou.common.ImageCardType
import com.vellelia.android.trueyou.common.PrivilegeType
import com.vellelia.android.trueyou.common.SearchCardType
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.SearchTypeModel

object UserCardUtils {

    /**
     * This function return image card type
     *
     * @param privilegeModel
     * @return image card type
     * @throws NullPointerException
     * While privilege model is null
     */
    fun checkImageCardType(privilegeModel: PrivilegeModel): ImageCardType {
        // A point campaign takes priority over any card list, so with POINT the list is never
        // read.
        when (privilegeModel.privilegeCampaignType) {
            CampaignType.POINT -> {
                return ImageCardType.TRUE_POINT
            }
            else -> {}
        }

        val privilegeCardTypeList = privilegeModel.privilegeCardTypeList
        // Branches are tried from top to bottom, so OPEN_DEAL anywhere in the list wins. The other
        // branches need an exact size plus containsAll, which for a list without repeats means an
        // exact set match. For example, [RED, BLUE] gives RED_BLUE, but [BLACK, BLUE] matches no
        // branch and falls to else as TRUE_PRIVILEGES, as does an empty list.
        when {
            privilegeCardTypeList.contains(CardType.OPEN_DEAL) -> return ImageCardType.TRUE_PRIVILEGES
            privilegeCardTypeList.size == 1 && privilegeCardTypeList.contains(CardType.BLACK) -> return ImageCardType.BLACK
            privilegeCardTypeList.size == 1 && privilegeCardTypeList.contains(CardType.RED) -> return ImageCardType.RED
            privilegeCardTypeList.size == 1 && privilegeCardTypeList.contains(CardType.BLUE) -> return ImageCardType.BLUE
            privilegeCardTypeList.size == 1 && privilegeCardTypeList.contains(CardType.GREEN) -> return ImageCardType.GREEN
            privilegeCardTypeList.size == 1 && privilegeCardTypeList.contains(CardType.WHITE) -> return ImageCardType.WHITE
            privilegeCardTypeList.size == 1 && privilegeCardTypeList.contains(CardType.NO_CARD) -> return ImageCardType.TRUE_CUSTOMERS

            // Only these three pairs are recognised, and any other two-card mix falls through to
            // TRUE_PRIVILEGES.
            privilegeCardTypeList.size == 2 && privilegeCardTypeList.containsAll(
                listOf(CardType.BLACK, CardType.RED)) -> return ImageCardType.BLACK_RED

            privilegeCardTypeList.size == 2 && privilegeCardTypeList.containsAll(
                listOf(CardType.RED, CardType.BLUE)) -> return ImageCardType.RED_BLUE

            privilegeCardTypeList.size == 2 && privilegeCardTypeList.containsAll(
                listOf(CardType.BLUE, CardType.GREEN)) -> return ImageCardType.BLUE_GREEN

            privilegeCardTypeList.size == 3 && privilegeCardTypeList.containsAll(
                listOf(CardType.BLACK, CardType.RED, CardType.BLUE)) -> return ImageCardType.BLACK_RED_BLUE

            privilegeCardTypeList.size == 3 && privilegeCardTypeList.containsAll(
                listOf(CardType.RED, CardType.BLUE, CardType.GREEN)) -> return ImageCardType.RED_BLUE_GREEN

            privilegeCardTypeList.size == 3 && privilegeCardTypeList.containsAll(
                listOf(CardType.BLUE, CardType.GREEN, CardType.WHITE)) -> return ImageCardType.BLUE_GREEN_WHITE

            privilegeCardTypeList.size == 4 && privilegeCardTypeList.containsAll(
                listOf(CardType.BLACK, CardType.RED, CardType.BLUE, CardType.GREEN)) -> return ImageCardType.BLACK_RED_BLUE_GREEN

            privilegeCardTypeList.size == 4 && privilegeCardTypeList.containsAll(
                listOf(CardType.RED, CardType.BLUE, CardType.GREEN, CardType.WHITE)) -> return ImageCardType.RED_BLUE_GREEN_WHITE

            else -> return ImageCardType.TRUE_PRIVILEGES
        }
    }

    /**
     * This function return image card
     *
     * @param privilegeModel
     * @return checkImageCardType(privilegeModel).imageResId
     * @throws NullPointerException
     * While privilege model is null
     */
    fun getCardImage(privilegeModel: PrivilegeModel): Int {
        val imageId: Int

        // When the redeem button is hidden, the card list is never classified and one generic
        // drawable is returned, so every such privilege shares the same image.
        if (privilegeModel.privilegeIsShowRedeemButton) {
            imageId = checkImageCardType(privilegeModel).imageResId
        } else {
            imageId = R.drawable.ic_true_you
        }
        return imageId
    }

    /**
     * This function return image fit
     *
     * @param privilegeModel
     * @return specific resource id
     * @throws NullPointerException
     * While privilege model is null
     */
    fun getCardImageFit(privilegeModel: PrivilegeModel): Int {
        // Unlike getCardImage, this ignores the redeem-button flag. With no else branch, this when
        // must cover every ImageCardType value, so a new enum value has to be mapped here before
        // the code compiles. OPEN_DEAL and TRUE_YOU are listed even though checkImageCardType
        // never returns them, and TRUE_CUSTOMERS and TRUE_PRIVILEGES share one fitted drawable.
        return when (checkImageCardType(privilegeModel)) {
            ImageCardType.BLACK -> R.drawable.ic_black_card
            ImageCardType.RED -> R.drawable.ic_red_card
            ImageCardType.BLUE -> R.drawable.ic_blue_card
            ImageCardType.GREEN -> R.drawable.ic_green_card
            ImageCardType.WHITE -> R.drawable.ic_white_card

            ImageCardType.BLACK_RED -> R.drawable.ic_black_red_card
            ImageCardType.RED_BLUE -> R.drawable.ic_red_blue_card
            ImageCardType.BLUE_GREEN -> R.drawable.ic_blue_green_card

            ImageCardType.BLACK_RED_BLUE -> R.drawable.ic_black_red_blue_card
            ImageCardType.RED_BLUE_GREEN -> R.drawable.ic_red_blue_green_card
            ImageCardType.BLUE_GREEN_WHITE -> R.drawable.ic_blue_green_white_card

            ImageCardType.BLACK_RED_BLUE_GREEN -> R.drawable.ic_black_red_blue_green_card
            ImageCardType.RED_BLUE_GREEN_WHITE -> R.drawable.ic_red_blue_green_white_card

            ImageCardType.TRUE_CUSTOMERS,
            ImageCardType.TRUE_PRIVILEGES -> R.drawable.ic_true_customer_fit

            ImageCardType.TRUE_POINT -> R.drawable.ic_logo_trueyou_point_fit
            ImageCardType.OPEN_DEAL,
            ImageCardType.TRUE_YOU -> R.drawable.ic_true_you
        }
    }

    /**
     * This function return card name
     *
     * @param privilegeModel
     * @return checkImageCardType(privilegeModel).nameResId
     * @throws NullPointerException
     * While privilege model is null
     */
    fun getCardName(privilegeModel: PrivilegeModel): Int {
        val nameId: Int

        // Uses the same flag as getCardImage, with a fixed string resource as the fallback, so the
        // image and the name agree for the same model.
        if (privilegeModel.privilegeIsShowRedeemButton) {
            nameId = checkImageCardType(privilegeModel).nameResId
        } else {
            nameId = R.string.txt_special_type_empty
        }
        return nameId
    }


    /**
     * This function return card type
     *
     * @param searchTypeModel
     * @return cardType
     * @throws NullPointerException
     * While search type model is null
     */
    fun getCardType(searchTypeModel: SearchTypeModel): SearchCardType {

            // As in checkImageCardType, a point campaign returns early, here with OTHER.
            when (searchTypeModel.privilegeCampaignType) {
                CampaignType.POINT -> {
                    return SearchCardType.OTHER
                }
                else -> {}
            }

            val privilegeCardTypeList = searchTypeModel.privilegeCardTypeList
            // Unlike checkImageCardType, this has no size check: each branch tests containsAll, so
            // any superset matches, and the largest combinations are tried first so the longest
            // match wins. For example, [BLACK, RED, BLUE, WHITE] fails both four-card branches,
            // matches BLACK_RED_BLUE, and the extra WHITE is ignored. OPEN_DEAL and NO_CARD are
            // never tested, so a list holding only those, or an empty list, ends in NO_CARD.
            return when {

                privilegeCardTypeList.containsAll(
                    listOf(CardType.BLACK, CardType.RED, CardType.BLUE, CardType.GREEN)) ->
                    return SearchCardType.BLACK_RED_BLUE_GREEN

                privilegeCardTypeList.containsAll(
                    listOf(CardType.RED, CardType.BLUE, CardType.GREEN, CardType.WHITE)) ->
                    return SearchCardType.RED_BLUE_GREEN_WHITE

                privilegeCardTypeList.containsAll(
                    listOf(CardType.BLACK, CardType.RED, CardType.BLUE)) ->
                    return SearchCardType.BLACK_RED_BLUE

                privilegeCardTypeList.containsAll(
                    listOf(CardType.RED, CardType.BLUE, CardType.GREEN)) ->
                    return SearchCardType.RED_BLUE_GREEN

                privilegeCardTypeList.containsAll(listOf(
                    CardType.BLUE, CardType.GREEN, CardType.WHITE)) ->
                    return SearchCardType.BLUE_GREEN_WHITE

                privilegeCardTypeList.containsAll(listOf(CardType.BLACK, CardType.RED)) ->
                    return SearchCardType.BLACK_RED

                privilegeCardTypeList.containsAll(listOf(CardType.RED, CardType.BLUE)) ->
                    return SearchCardType.RED_BLUE

                privilegeCardTypeList.containsAll(listOf(CardType.BLUE, CardType.GREEN)) ->
                    return SearchCardType.BLUE_GREEN

                // Single colours are checked in the order BLACK, RED, BLUE, GREEN, WHITE, so a mix
                // not covered above, such as [BLACK, GREEN], reports only the first one, BLACK.
                privilegeCardTypeList.contains(CardType.BLACK) -> return SearchCardType.BLACK

                privilegeCardTypeList.contains(CardType.RED) -> return SearchCardType.RED

                privilegeCardTypeList.contains(CardType.BLUE) -> return SearchCardType.BLUE

                privilegeCardTypeList.contains(CardType.GREEN) -> return SearchCardType.GREEN

                privilegeCardTypeList.contains(CardType.WHITE) -> return SearchCardType.WHITE

            else -> return SearchCardType.NO_CARD
        }
    }


    /**
     * This function return card image
     *
     * @param privilegeType
     * @return card images
     */
    fun getCardImage(privilegeType: PrivilegeType): Int {
        // Maps a PrivilegeType directly, without a model or the redeem flag. Several types reuse
        // the card drawables that getCardImageFit returns, and OPEN_DEAL and OTHER share the
        // generic image.
        return when (privilegeType) {
            PrivilegeType.POINT -> R.drawable.ic_truepoint
            PrivilegeType.BLACK_AND_RED -> R.drawable.ic_black_red_card
            PrivilegeType.BLUE_CARD -> R.drawable.ic_blue_card
            PrivilegeType.BLACK_CARD -> R.drawable.ic_black_card
            PrivilegeType.RED_CARD -> R.drawable.ic_red_card
            PrivilegeType.GREEN_CARD -> R.drawable.ic_green_card
            PrivilegeType.WHITE_CARD -> R.drawable.ic_white_card
            PrivilegeType.NO_CARD -> R.drawable.ic_true_customer_fit
            PrivilegeType.OPEN_DEAL -> R.drawable.ic_true_you
            PrivilegeType.OTHER -> R.drawable.ic_true_you
        }
    }
}
