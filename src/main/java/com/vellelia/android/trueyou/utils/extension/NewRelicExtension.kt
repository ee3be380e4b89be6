/*
 * Returns the string with "_load" appended, so "home" gives "home_load".
 */
package com.vellelia.android.trueyou.utils.extension

fun String.toTraceLoad(): String {
    val builder = StringBuilder()
    builder.append(this)
    builder.append("_load")
    return builder.toString()
}
