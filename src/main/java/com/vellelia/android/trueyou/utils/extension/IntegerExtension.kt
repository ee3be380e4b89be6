package com.vellelia.android.trueyou.utils.extension

import java.text.NumberFormat

/**
 * Convert Int to points string format such as 1,000,000
 */
fun Int?.pointFormat(): String {
    // Uses the default locale's grouping. A null value prints as "0", and 1000000 prints as
    // "1,000,000" in an English locale.
    return NumberFormat.getNumberInstance().format(this ?: 0)
}

fun Int.isLeftmost(count: Int): Boolean {
    // Always false for an empty list (count 0).
    return count > 0 && this == 0
}

fun Int.isRightmost(count: Int): Boolean {
    return count > 0 && this == count - 1
}
