/*
 * Formats a numeric string as a compact point count.
 */
package com.vellelia.android.trueyou.utils.extension

import java.text.DecimalFormat

/**
 * Values of at least 1,000,000 become millions with up to two decimals ("1250000" → "1.25M").
 * Values from 100,000 to 999,999 become thousands ("150500" → "150.5K"). Values from 0 to 99,999
 * get grouping separators in the default locale ("12345" → "12,345"). Negatives, non-integer text
 * and values outside Int range return "".
 */
fun String.convertToTruePointFormat(): String {
    return try {
        val convertedInteger = this.toInt()
        val convertedDouble = convertedInteger.toDouble()
        if (convertedDouble >= MILLION_VALUE) {
            val decimalFormat = DecimalFormat("#.##")
            "${decimalFormat.format(convertedDouble / MILLION_VALUE)}$MILLION_UNIT"
        } else if (convertedDouble >= HUNDRED_THOUSAND_VALUE) {
            val decimalFormat = DecimalFormat("#.##")
            "${decimalFormat.format(convertedDouble / KILO_VALUE)}$KILO_UNIT"
        } else if (convertedInteger >= ZERO_VALUE && convertedDouble < HUNDRED_THOUSAND_VALUE) {
            String.format("%,d", convertedInteger)
        } else {
            EMPTY_UNIT
        }
    } catch (e: NumberFormatException) {
        EMPTY_UNIT
    }
}

private const val EMPTY_UNIT = ""
private const val MILLION_UNIT = "M"
private const val MILLION_VALUE = 1_000_000.0
private const val KILO_UNIT = "K"
private const val HUNDRED_THOUSAND_VALUE = 100_000.0
private const val KILO_VALUE = 1_000.0
private const val ZERO_VALUE = 0
