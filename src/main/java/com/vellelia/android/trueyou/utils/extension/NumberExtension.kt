/*
 * Rounds Doubles, abbreviates Longs with k/M/B/T/P/E suffixes, and formats ratings, using two
 * shared DecimalFormat patterns.
 */
package com.vellelia.android.trueyou.utils.extension

import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

fun Double.round(decimals: Int = 2): Double = String.format(Locale.US, "%.${decimals}f", this).toDouble()

fun Long.shorten(): String {
    if (this < 1000) return "" + this
    // exp counts powers of a thousand: 1500 gives exp 1 and "1.5k", and 2000000 gives exp 2 and
    // "2M".
    val exp = (ln(this.toDouble()) / ln(1000.0)).toInt()
    return String.format(
        "%s%c",
        reviewFormat.format(this / 1000.0.pow(exp.toDouble())),
        "kMBTPE"[exp - 1]
    )
}

fun Double.toRatingString(): String = ratingFormat.format(this)

private val reviewFormat = DecimalFormat("0.#")
private val ratingFormat = DecimalFormat("0.0")
