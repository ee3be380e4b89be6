/*
 * Pairs a latitude and a longitude as an immutable value with structural equality.
 */
package com.vellelia.android.trueyou.domain.model

data class LatitudeLongitude(
    val latitude: Double,
    val longitude: Double)
