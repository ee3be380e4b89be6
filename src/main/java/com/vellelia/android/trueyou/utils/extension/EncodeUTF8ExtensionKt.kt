/*
 * URL-encodes a string in form style, with spaces becoming plus signs, or returns empty text on
 * failure.
 */
package com.vellelia.android.trueyou.utils.extension

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Encode value to UTF-8
 */
fun String.encodeUTF8(): String {
    return try {
        URLEncoder.encode(this, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        ""
    }
}
