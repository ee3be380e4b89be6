/*
 * Pairs a shop image's id with its URL.
 */
package com.vellelia.android.trueyou.domain.model

data class ShopImageModel(
    val id: String,
    val url: String
)
