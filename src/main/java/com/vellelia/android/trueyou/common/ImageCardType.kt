/*
 * Pairs each card or privilege type with a label string resource and an image drawable resource
 * for display. fromValueOf parses a constant name into one of these pairs and uses a fixed
 * fallback for unknown names.
 */
package com.vellelia.android.trueyou.common

import com.vellelia.android.trueyou.R

/**
 * Both properties are Android resource ids from R. Several constants share a label or an image, so
 * neither id identifies a constant on its own.
 */
enum class ImageCardType(val nameResId: Int, val imageResId: Int) {
    BLACK(R.string.txt_special_type_black_card, R.drawable.ic_black_card),
    RED(R.string.txt_special_type_red_card, R.drawable.ic_red_card),
    GREEN(R.string.txt_special_type_green_card, R.drawable.ic_green_card),
    BLUE(R.string.txt_special_type_blue_card, R.drawable.ic_blue_card),
    WHITE(R.string.txt_special_type_white_card, R.drawable.ic_white_card),
    BLACK_RED(R.string.txt_special_type_black_red_card, R.drawable.ic_black_red_card),
    RED_BLUE(R.string.txt_special_type_red_blue_card, R.drawable.ic_red_blue_card),
    BLUE_GREEN(R.string.txt_special_type_blue_green_card, R.drawable.ic_blue_green_card),
    /**
     * From here through TRUE_CUSTOMERS, all six entries share the true customers label and differ
     * only by image.
     */
    BLACK_RED_BLUE(R.string.txt_special_type_true_customers, R.drawable.ic_black_red_blue_card),
    RED_BLUE_GREEN(R.string.txt_special_type_true_customers, R.drawable.ic_red_blue_green_card),
    BLUE_GREEN_WHITE(R.string.txt_special_type_true_customers, R.drawable.ic_blue_green_white_card),
    BLACK_RED_BLUE_GREEN(R.string.txt_special_type_true_customers, R.drawable.ic_black_red_blue_green_card),
    RED_BLUE_GREEN_WHITE(R.string.txt_special_type_true_customers, R.drawable.ic_red_blue_green_white_card),
    TRUE_CUSTOMERS(R.string.txt_special_type_true_customers, R.drawable.ic_true_customer),
    TRUE_PRIVILEGES(R.string.txt_special_type_true_privileges, R.drawable.ic_true_customer),
    TRUE_POINT(R.string.txt_special_type_true_point, R.drawable.ic_true_point),
    /**
     * TRUE_YOU and OPEN_DEAL have the same label and the same image.
     */
    TRUE_YOU(R.string.txt_special_type_empty, R.drawable.ic_true_you),
    OPEN_DEAL(R.string.txt_special_type_empty, R.drawable.ic_true_you);

    companion object {
        fun fromValueOf(name: String): ImageCardType {
            try {
                // valueOf needs the exact, case-sensitive constant name, so "red" throws
                // IllegalArgumentException and goes to the catch.
                return valueOf(name)
            } catch (e: IllegalArgumentException) {
                // Any string that is not a constant name gives TRUE_PRIVILEGES instead of failing.
                return TRUE_PRIVILEGES
            }
        }
    }
}
