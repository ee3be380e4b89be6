/*
 * Gson readers that return "" or 0 instead of throwing, plus a check that text parses as an
 * org.json object or array.
 */
package com.vellelia.android.trueyou.utils.extension

import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun JsonObject.getValueString(key: String): String {
    return try {
        this.get(key).asString
    } catch (ex: IllegalStateException) {
        ""
    } catch (ex: NullPointerException) {
        ""
    } catch (ex: UnsupportedOperationException) {
        // A JSON null or a nested object has no string value.
        ""
    }
}

fun JsonObject.getValueLong(key: String): Long {
    return try {
        // A missing key throws NullPointerException and text such as "abc" throws
        // NumberFormatException, and both yield 0.
        this.get(key).asLong
    } catch (ex: IllegalStateException) {
        0
    } catch (ex: NullPointerException) {
        0
    } catch (ex: UnsupportedOperationException) {
        0
    } catch (ex: NumberFormatException) {
        0
    }
}

fun String.isJSONValid(): Boolean {
    try {
        JSONObject(this)
    } catch (ex: JSONException) {
        // The array form is tried only after object parsing fails, so "[1,2]" gives true and "abc"
        // gives false.
        try {
            JSONArray(this)
        } catch (ex1: JSONException) {
            return false
        }

    }

    return true
}
