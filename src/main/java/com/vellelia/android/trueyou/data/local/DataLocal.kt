package com.vellelia.android.trueyou.data.local

/**
 * Process-wide data kept in memory only; it is lost when the process ends.
 */
object DataLocal {

    /**
     * Ids of the merchants the user reviewed during this run.
     */
    val LIST_REVIEWED_MERCHANT = mutableListOf<String>()
}
