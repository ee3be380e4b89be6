/*
 * Holds a point total, -1 by default, and an optional history list.
 */
package com.vellelia.android.trueyou.domain.model.truepoint

class TruePointInfo(
        var point: Int = -1,
        var pointHistoryList: List<TruePointHistory>? = null
)
