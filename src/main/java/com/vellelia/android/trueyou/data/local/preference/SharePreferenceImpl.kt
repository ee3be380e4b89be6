/*
 * Stores typed values under string keys in the default preferences file. put picks the typed
 * editor call from the runtime type of the value, and get reads back whatever type was stored.
 */
package com.vellelia.android.trueyou.data.local.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * SharedPreference over the app's default platform preferences. Writes are applied in memory at
 * once and stored to disk in the background.
 */
class SharePreferenceImpl(context: Context) : SharedPreference {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun <T> put(key: String, value: T) {
        val editor = preferences.edit()
        // Only these five runtime types are accepted; a Double, for example, throws before apply,
        // so nothing is written for that key.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        }
        editor.apply()
    }

    /**
     * The read goes through the full map instead of a typed getter, so a missing key yields null
     * rather than a per-type default, and the cast is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String): T? = preferences.all[key] as T?

    override fun <T> get(key: String, defaultValue: T): T = get<T>(key) ?: defaultValue

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
