/*
 * Converts strings to and from Base64 as UTF-8; DEFAULT encoding adds line breaks and a trailing
 * newline.
 */
package com.vellelia.android.trueyou.utils.extension

import android.util.Base64
import java.nio.charset.StandardCharsets

fun String.encodeBase64(): String {
    return Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
}

fun String.decodeBase64() : String {
    return String(Base64.decode(this, Base64.DEFAULT), StandardCharsets.UTF_8)
}
