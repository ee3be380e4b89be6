/*
 * Encrypts a location's coordinates with AES128EncryptorUtils, either as one "latitude,longitude"
 * string or one axis at a time.
 */
package com.vellelia.android.trueyou.utils.extension

import android.location.Location

import com.vellelia.android.trueyou.utils.AES128EncryptorUtils

/**
 * Returns an empty string for a null receiver, when either coordinate is exactly 0.0, or when
 * encrypt returns null.
 */
fun Location?.toEncryptedCoordinate(): String {
    var encryptedCoordinate = ""
    this?.also {
        if(it.latitude != 0.0 && it.longitude != 0.0) {
            encryptedCoordinate = AES128EncryptorUtils.encrypt("${it.latitude},${it.longitude}").orEmpty()
        }

    }
    return encryptedCoordinate
}

fun Location.toLatitudeEncrypedCoordinate() = AES128EncryptorUtils.encrypt(latitude.toString())

fun Location.toLongitudeEncrypedCoordinate() = AES128EncryptorUtils.encrypt(longitude.toString())
