/*
 * Carries a blocking message and flag; the defaults mean an empty, inactive block.
 */
package com.vellelia.android.trueyou.domain.model

data class AccessBlockingModel(
    val message: String ="",
    val isActive: Boolean = false
)
