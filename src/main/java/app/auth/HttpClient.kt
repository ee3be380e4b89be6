/*
 * Performs HTTPS GET and POST requests and hands each body and status code to ResponseBuilder.
 * Both methods follow the same path. A null or empty URL gets a 409 body, and a failed
 * NetworkUtils.hasInternetAccess check gets a 503 body. Otherwise the connection opens, the body
 * is read from the input or error stream and logged, and a finally block disconnects. Any
 * exception along the way is logged and becomes an empty JSONObject instead of propagating.
 */
package app.auth

import android.content.Context
import app.config.SdkUtils
import app.config.SdkLog.impl as TrueLog
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class HttpClient(private val context: Context) {
    /**
     * Used for both the connect and the read timeout, so a slow server can hold one call for about
     * 20 seconds before it fails.
     */
    private val timeoutMillis = 10000 // 10 seconds

    private val tag: String = HttpClient::class.java.simpleName

    fun get(urlString: String?): JSONObject {
        val responseBuilder = ResponseBuilder(context)

        return try {
            if (urlString.isNullOrEmpty()) {

                return responseBuilder.buildResponse(buildBadRequestBody(), 409)
            }
            // This runs a separate probe request before every call, which can add up to about 3
            // seconds per request.
            if (!NetworkUtils.hasInternetAccess(context)) {
                return responseBuilder.buildResponse(buildNoInternetBody(), 503)
            }

            val url = URL(urlString)
            val conn = url.openConnection() as HttpsURLConnection
            try {
            conn.run {
                requestMethod = "GET"
                connectTimeout = timeoutMillis
                readTimeout = timeoutMillis
            }
            val code: Int = conn.responseCode

            // Non-2xx codes read the error stream, so the server's error body still reaches the
            // caller with its code.
            val inputStream = if (code in 200..299) {
                BufferedInputStream(conn.inputStream)
            } else {
                BufferedInputStream(conn.errorStream)
            }
            val jsonResponse =
                inputStream.bufferedReader().use { br -> br.readText() }
            inputStream.close()

            // Only exactly 200 is logged as success; a 201 or 204 body still comes from the input
            // stream but is logged through the error level.
            if (code == 200) {
                TrueLog.info(tag, "HTTP SUCCESS : " + jsonResponse)
            } else {
                TrueLog.error(tag, "HTTP ERROR : " + jsonResponse)
            }

            // The finally block disconnects before this value is returned, so the connection is
            // released on both success and exception.
            return responseBuilder.buildResponse(jsonResponse, code)
            } finally {
                conn.disconnect()
            }
        } catch (t: Exception) {
            TrueLog.error(tag, "Exception : " + t)
            JSONObject()
        }
    }

    private fun buildBadRequestBody(): String {
        return JSONObject().apply {
            put("error", SdkUtils.impl.buildErrorObject("sdk.error#480009"))
        }.toString()
    }

    private fun buildNoInternetBody(): String {
        return JSONObject().apply {
            put("error", SdkUtils.impl.buildErrorObject("sdk.error#480008"))
        }.toString()
    }

    fun postWithBearer(url: String?, body: String?, bearer: String): JSONObject {
        // With false, no Content-Type header is sent, and an empty bearer also omits the
        // Authorization header.
        return post(url, body, bearer, false)
    }

    fun post(
        urlString: String?,
        body: String?,
        bearerToken: String,
        addContentType: Boolean
    ): JSONObject {
        val responseBuilder = ResponseBuilder(context)

        return try {
            if (urlString.isNullOrEmpty()) {
                return responseBuilder.buildResponse(buildBadRequestBody(), 409)
            }

            if (!NetworkUtils.hasInternetAccess(context)) {
                return responseBuilder.buildResponse(buildNoInternetBody(), 503)
            }

            val url = URL(urlString)
            val conn = url.openConnection() as HttpsURLConnection
            try {
            // All headers and flags must be set here, before conn.outputStream is requested,
            // because that call connects and later header changes are rejected.
            conn.apply {
                // "Bearer " is prefixed here, so bearerToken must hold only the token.
                if (bearerToken.isNotEmpty()) {
                    setRequestProperty("Authorization", "Bearer $bearerToken")
                }
                if (addContentType) {
                    setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                }

                requestMethod = "POST"
                connectTimeout = timeoutMillis
                readTimeout = timeoutMillis
                doInput = true
                doOutput = true
            }

            val outputStream = conn.outputStream
            // A null body writes nothing, but the output stream is still opened and closed, so the
            // request goes out as a POST with an empty body.
            body?.let {
                val writer = BufferedWriter(OutputStreamWriter(outputStream, Charsets.UTF_8))
                writer.write(it)
                writer.flush()
                writer.close()
            }
            outputStream.close()

            val code = conn.responseCode
            val inputStream = if (code in 200..299) {
                BufferedInputStream(conn.inputStream)
            } else {
                BufferedInputStream(conn.errorStream)
            }

            val jsonResponse =
                inputStream.bufferedReader().use { br -> br.readText() }
            inputStream.close()

            if (code == 200) {
                TrueLog.info(tag, "HTTP SUCCESS : " + jsonResponse)
            } else {
                TrueLog.error(tag, "HTTP ERROR : " + jsonResponse)
            }

            return responseBuilder.buildResponse(jsonResponse, code)
            } finally {
                conn.disconnect()
            }
        } catch (t: Exception) {
            TrueLog.error(tag, "Exception : " + t)
            JSONObject()
        }
    }
}
