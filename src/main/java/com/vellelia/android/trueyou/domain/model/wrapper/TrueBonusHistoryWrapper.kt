/*
 * Read-only pairing of thaiId with an access token, both empty by default.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

data class TrueBonusHistoryWrapper(
    val thaiId: String = "",
    val accToken: String = ""
)
