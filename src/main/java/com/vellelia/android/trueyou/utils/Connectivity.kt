package com.vellelia.android.trueyou.utils

import android.content.Context
import android.net.ConnectivityManager

object Connectivity {

    /**
     * True when the device has an active, connected network.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
