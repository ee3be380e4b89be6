package com.vellelia.android.trueyou.data.local.preference

/**
 * Key/value storage of the app's settings. Values are String, Int, Long, Float or Boolean; a
 * read with the wrong type fails with ClassCastException.
 */
interface SharedPreference {

    fun <T> put(key: String, value: T)

    /**
     * Null when nothing is stored under key.
     */
    fun <T> get(key: String): T?

    /**
     * defaultValue when nothing is stored under key.
     */
    fun <T> get(key: String, defaultValue: T): T

    fun remove(key: String)
}
