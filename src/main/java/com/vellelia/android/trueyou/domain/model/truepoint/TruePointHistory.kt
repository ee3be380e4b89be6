/*
 * Holds a point amount, zero by default, and an optional expiry date.
 */
package com.vellelia.android.trueyou.domain.model.truepoint

class TruePointHistory {
    var point: Int = 0
    var expiredDate: String? = null
}
