/*
 * Decides whether the device can actually reach the internet, in two stages. Android's active
 * network must report connected, and then a probe to ApiConstants.connectivityCheckUrl must answer
 * 204 with a zero-length body. A null context is logged through logNullArgument and yields false.
 */
package app.auth

import android.content.Context
import android.net.ConnectivityManager
import app.config.ApiConstants
import app.config.SdkLog.impl as TrueLog
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class NetworkUtils {

    companion object {

        private val tag = NetworkUtils::class.java.simpleName

        fun logNullArgument(name: String) {
            TrueLog.error(tag, "Argument '$name' is null")
        }

        fun hasInternetAccess(context: Context?): Boolean {
            if (context == null) {
                logNullArgument("Context >> hasInternetAccess")
                return false
            }

            return try {
                // Check connectivity first
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // A missing or disconnected network returns false without sending any request.
                if (activeNetwork == null || !activeNetwork.isConnected) {
                    return false
                }

                val url = URL(ApiConstants.connectivityCheckUrl)
                val connection: HttpURLConnection = url.openConnection() as HttpURLConnection

                connection.setRequestProperty("User-Agent", "Android")
                connection.setRequestProperty("Connection", "close")
                // Connecting and reading are each limited to 1500 ms.
                connection.connectTimeout = 1500
                connection.readTimeout = 1500
                try {
                    connection.connect()

                    // An empty 204 response means the internet is reachable
                    connection.responseCode == HttpURLConnection.HTTP_NO_CONTENT && connection.contentLength == 0
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                TrueLog.error(tag, "ERROR IOException : " + e.message)
                false
            }
        }
    }
}
