// Stand-in for the Realtime Database client's Kotlin extensions (the client reads a local JSON file).
package com.google.firebase.database.ktx

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator

/** The anonymous subclass is regenerated at each call site, so it carries the reified T. */
inline fun <reified T> DataSnapshot.getValue(): T? {
    return getValue(object : GenericTypeIndicator<T>() {})
}
