/*
 * Gives OkHttp's HttpLoggingInterceptor a Logger implementation, so an interceptor built with it
 * sends its request and response lines nowhere.
 */
package com.vellelia.android.trueyou.api.interception

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    var TAG: String = HttpLogger::class.java.simpleName

    // Messages are dropped; nothing is logged.
    override fun log(message: String) {
        if (message.isEmpty()) {
        }
    }
}
