/*
 * Turns any Throwable, or null, into the app's error models: ErrorResponseModel with one message,
 * or ErrorSevenElevenModel with English and Thai messages. Each function runs the throwable
 * through a `when` on its type, and the first matching branch wins, so branch order matters. HTTP
 * errors read the error body as JSON, using caller-named keys and falling back to the HTTP status.
 * Network and timeout failures get fixed codes, and anything else gets its hash code. The chosen
 * code string goes through ErrorCodeType.tranValueOf for the enum, while responseCode keeps a raw
 * string beside it.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ErrorSevenElevenModel
import com.vellelia.android.trueyou.domain.model.error.TrueYouError
import com.vellelia.android.trueyou.utils.extension.isJSONValid
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import java.util.concurrent.TimeoutException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Maps any failure to the app's error model. keyCode and messageKey name the JSON fields in an HTTP
 * error body that hold the server's code and message.
 */
object ErrorResponseMapper {
    fun fromThrowableApi(throwable: Throwable?,
                         keyCode: String = "",
                         messageKey: String = ""
    ) : ErrorResponseModel {
        // All three start empty, so a branch that skips errorMessage leaves it empty in the
        // result.
        var errorCode = ""
        var errorMessage = ""
        var responseCode = ""
        when (throwable) {
            is HttpException -> {
                // OkHttp's string() reads the whole body stream, so the body is read once here; a
                // missing response or body becomes "{}", an object with no fields.
                val responseBody = throwable.response()?.errorBody()?.string()?: "{}"
                if (responseBody.isJSONValid()) {
                    val jsonObj = JSONObject(responseBody)
                    // Example: body {"code":"E01"} with keyCode "code" gives "E01"; if the key is
                    // absent, a 404 response gives "404".
                    errorCode = if (jsonObj.has(keyCode))  jsonObj.getString(keyCode) else throwable.code().toString()
                    // message() is Retrofit's HTTP reason phrase, while the non-JSON branch below
                    // uses the Throwable message, which Retrofit builds as "HTTP" plus code plus
                    // reason.
                    errorMessage = if (jsonObj.has(messageKey))  jsonObj.getString(messageKey) else throwable.message()
                    responseCode = errorCode
                } else {
                    errorCode = throwable.code().toString()
                    errorMessage = throwable.message?:""
                    responseCode = errorCode
                }
            }
            is TimeoutException, is RuntimeException -> {
                errorCode = ErrorCodeType.REQUEST_TIMEOUT.mValue
                responseCode = ErrorCodeType.REQUEST_TIMEOUT.mValue
            }
            is SocketTimeoutException -> {
                errorCode = ErrorCodeType.REQUEST_TIMEOUT.mValue
                responseCode = ErrorCodeType.REQUEST_TIMEOUT.mValue
            }
            is UnknownHostException -> {
                errorCode = ErrorCodeType.NO_INTERNET.mValue
                responseCode = ErrorCodeType.NO_INTERNET.mValue
            }
            is TrueYouError -> {
                errorCode = throwable.errorType.mValue
                errorMessage = throwable.message?:""
                responseCode = throwable.errorCode
            }
            is IOException -> {
                errorCode = ErrorCodeType.NO_INTERNET.mValue
                responseCode = ErrorCodeType.NO_INTERNET.mValue
            }
            else -> {
                errorCode = "${throwable?.hashCode()?:0}"
                errorMessage = throwable?.message?:""
                responseCode = errorCode
            }
        }

        // Arguments are positional: the enum, then the raw code, then the message.
        return ErrorResponseModel(
            ErrorCodeType.tranValueOf(errorCode),
            responseCode,
            errorMessage
        )
    }

    /**
     * keyErrorEn and keyErrorTh name the body fields for the English and Thai messages.
     */
    fun fromThrowableSevenElevenApi(throwable: Throwable?,
                                    keyCode: String = "",
                                    keyErrorEn: String = "",
                                    keyErrorTh: String = ""
    ) : ErrorSevenElevenModel {
        var errorCode = ""
        var errorMessage = ""
        var errorMessageTh = ""
        var responseCode = ""
        when (throwable) {
            is HttpException -> {
                val responseBody = throwable.response()?.errorBody()?.string()?: "{}"
                if (responseBody.isJSONValid()) {
                    val jsonObj = JSONObject(responseBody)
                    errorCode = if (jsonObj.has(keyCode))  jsonObj.getString(keyCode) else throwable.code().toString()
                    // Unlike fromThrowableApi, a missing message key leaves the message empty
                    // rather than using the HTTP reason.
                    errorMessage = if (jsonObj.has(keyErrorEn))  jsonObj.getString(keyErrorEn) else ""
                    errorMessageTh = if (jsonObj.has(keyErrorTh))  jsonObj.getString(keyErrorTh) else ""
                } else {
                    // Neither HTTP path sets responseCode, so it stays empty for HTTP errors here.
                    errorCode = throwable.code().toString()
                }
            }
            is TrueYouError -> {
                // The same message fills both the English and Thai fields.
                errorCode = throwable.errorType.mValue
                errorMessage = throwable.message?:""
                errorMessageTh = throwable.message?:""
                responseCode = throwable.errorCode
            }
            // NoSuchElementException is a RuntimeException, so it must stay above that branch.
            is NoSuchElementException -> {
                // The exception's message is used as the code string, or an empty string if it is
                // null.
                errorCode = throwable.message?:""
            }
            is TimeoutException, is RuntimeException -> {
                errorCode = ErrorCodeType.REQUEST_TIMEOUT.mValue
                responseCode = ErrorCodeType.REQUEST_TIMEOUT.mValue
            }
            is SocketTimeoutException -> {
                errorCode = ErrorCodeType.REQUEST_TIMEOUT.mValue
                responseCode = ErrorCodeType.REQUEST_TIMEOUT.mValue
            }
            is UnknownHostException -> {
                errorCode = ErrorCodeType.NO_INTERNET.mValue
                responseCode = ErrorCodeType.NO_INTERNET.mValue
            }
            is IOException -> {
                errorCode = ErrorCodeType.NO_INTERNET.mValue
                responseCode = ErrorCodeType.NO_INTERNET.mValue
            }
            else -> {
                // Unlike fromThrowableApi, the message is left empty here.
                errorCode = "${throwable?.hashCode()?:0}"
            }
        }
        // The constructor takes both messages, and the also block then sets the enum, the English
        // message again and the raw response code.
        return ErrorSevenElevenModel(
            errorMessage,
            errorMessageTh
        ).also {
            it.errorCode = ErrorCodeType.tranValueOf(errorCode)
            it.errorMessage = errorMessage
            it.errorResponseCode = responseCode
        }
    }

}
