/*
 * Builds OkHttp clients with shared timeout, logging and certificate-pinner settings for
 * subclasses that set up remote data access.
 */
package com.vellelia.android.trueyou.di.module

import com.vellelia.android.trueyou.BuildConfig
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

open class BaseRemoteData {
    /**
     * Values are in seconds. The 30-second call timeout caps a whole call, while the other three
     * limit each connect, read or write step.
     */
    private val CALL_TIMEOUT: Long = 30
    private val CONNECTION_TIMEOUT: Long = 15
    private val READ_TIMEOUT: Long = 20
    private val WRITE_TIMEOUT: Long = 20

    companion object {
        const val DEFAULT_TIMEOUT = 10L
    }

    private fun getDefaultCertificatePinner(): CertificatePinner {
        return CertificatePinner.Builder()
            .build()
    }

    private fun getDefaultHttpLogger(isDebugMode: Boolean): HttpLoggingInterceptor {
        // In debug builds, BODY logs full request and response bodies. Release builds keep the
        // interceptor at NONE, which logs nothing.
        return if (isDebugMode) {
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            } else {
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                }
            }
    }

    /**
     * Every call builds a new client with its own connection pool.
     */
    internal fun getClient() : OkHttpClient{
        return  OkHttpClient.Builder().apply {
            addInterceptor(getDefaultHttpLogger(BuildConfig.DEBUG))
            certificatePinner(getDefaultCertificatePinner())
            callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
            connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        }.build()
    }
}
