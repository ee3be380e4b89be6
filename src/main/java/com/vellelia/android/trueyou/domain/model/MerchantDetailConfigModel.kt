/*
 * Bundles a review URL with a visibility flag as an immutable value.
 */
package com.vellelia.android.trueyou.domain.model

data class MerchantDetailConfigModel(
    val reviewUrl: String,
    val visible: Boolean)
