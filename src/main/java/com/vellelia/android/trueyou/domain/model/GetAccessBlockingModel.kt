package com.vellelia.android.trueyou.domain.model

/**
 * The blocking message in the current language and the lowest app version still allowed.
 */
data class GetAccessBlockingModel(
    val message: String = "",
    val minVersion: String = ""
)
