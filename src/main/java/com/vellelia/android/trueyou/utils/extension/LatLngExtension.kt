/*
 * Turns a map coordinate into an Android Location tagged with provider "gps", copying only
 * latitude and longitude while the other fields keep their defaults.
 */
package com.vellelia.android.trueyou.utils.extension

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun LatLng.toLocation(): Location {
    val location = Location("gps")
    location.latitude = this.latitude
    location.longitude = this.longitude
    return location
}

fun LatLng?.isNotNull(): Boolean {
    return this != null
}
