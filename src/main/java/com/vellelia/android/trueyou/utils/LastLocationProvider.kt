/*
 * Delivers the device's last known location once per request, either as a Location or as the
 * string produced by toEncryptedCoordinate. When no real fix can be had, it falls back to a
 * Location at the default coordinates. Each public getLastLocation overload goes into the private
 * lastLocation with only one of the two listeners set, so a caller receives a single form of the
 * result. The fused client is created again on every call, and the only state kept between
 * requests is the pair of fixed default coordinates.
 */
package com.vellelia.android.trueyou.utils

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.vellelia.android.trueyou.utils.extension.toEncryptedCoordinate

class LastLocationProvider(private val context: Context) {

    private lateinit var fusedLocationClient: FusedLocationProviderClient


    private var defaultLatitude = 0.0
    private var defaultLongitude = 0.0

    private fun lastLocation(
        listener: GetLastLocationListener? = null,
        encryptListener: GetLastLocationEncryptListener? = null
    ) {
        //Setup for default location
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // Fallback at 0.0, 0.0, used when the task fails, no fix is cached, or location permission is missing.
        val defaultLocation = Location("gps").apply {
            latitude = defaultLatitude
            longitude = defaultLongitude
        }

        try {
            // A null result means no fix is cached and is replaced by the default. On a successful
            // task the complete listener below skips its branch, so this is the only callback for
            // that request.
            fusedLocationClient.lastLocation.addOnSuccessListener {
                val location: Location = it ?: defaultLocation
                listener?.onComplete(location)
                encryptListener?.onComplete(location.toEncryptedCoordinate())
            }.addOnCompleteListener {
                //If an error occurs while processing lastLocation, the default location will be returned
                if (!it.isSuccessful) {
                    listener?.onComplete(defaultLocation)
                    encryptListener?.onComplete(defaultLocation.toEncryptedCoordinate())
                }
            }
        } catch (e: SecurityException) {
            // Reading lastLocation throws SecurityException synchronously when location permission
            // is not granted, so the listener is answered here instead of through the task.
            e.printStackTrace()
            listener?.onComplete(defaultLocation)
            encryptListener?.onComplete(defaultLocation.toEncryptedCoordinate())
        }

    }

    fun getLastLocation(listener: GetLastLocationListener) {
        lastLocation(listener = listener)
    }

    fun getLastLocation(listener: GetLastLocationEncryptListener) {
        lastLocation(encryptListener = listener)
    }

    interface GetLastLocationListener {
        fun onComplete(location: Location)
    }

    interface GetLastLocationEncryptListener {
        fun onComplete(locationEncrypt: String)
    }

    companion object {
        fun getInstance(context: Context): LastLocationProvider {
            return LastLocationProvider(context)
        }
    }
}
