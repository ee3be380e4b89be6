package com.vellelia.android.trueyou.api.response

import org.json.JSONObject

/**
 * Built from a raw error body. error is the body's "error" value, or null when the body is not a
 * JSON object or has no such key.
 */
class ErrorResponse(json: String) {

    val error: String? = try {
        JSONObject(json).optString("error", null)
    } catch (e: Exception) {
        null
    }
}
