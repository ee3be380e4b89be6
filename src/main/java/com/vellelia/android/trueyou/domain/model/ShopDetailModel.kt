/*
 * Holds a shop's name, an overall rating, four further ratings and its facility names.
 */
package com.vellelia.android.trueyou.domain.model

data class ShopDetailModel(
    val name: String,
    val ratingAll: Double,
    val rating1: Double,
    val rating2: Double,
    val rating3: Double,
    val rating4: Double,
    val facilityList: List<String>
)
