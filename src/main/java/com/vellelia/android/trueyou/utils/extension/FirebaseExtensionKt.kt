/*
 * Reads a snapshot's value as text, empty when absent; Boolean is true only for "true", Int
 * defaults to 0.
 */
package com.vellelia.android.trueyou.utils.extension

import com.google.firebase.database.DataSnapshot

fun DataSnapshot?.getBoolean(): Boolean {
    return this.getString().toBoolean()
}

fun DataSnapshot?.getInt(): Int {
    return this.getString().toIntOrNull() ?: 0
}

fun DataSnapshot?.getString():String {
    return this?.getValue(Any::class.java)?.toString() ?: ""
}
