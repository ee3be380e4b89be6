/*
 * Lists the LOGIN, REGISTER and RECOVERY flow kinds and parses them from text.
 */
package com.vellelia.android.trueyou.common

enum class BaseSSOV4Type(var mValue: String) {
    LOGIN("LOGIN"),
    REGISTER("REGISTER"),
    RECOVERY("RECOVERY");

    companion object {
        /**
         * Upper-cases the input before comparing it with constant names, so "recovery" gives
         * RECOVERY. Unrecognised text defaults to LOGIN.
         */
        fun tranValueOf(value: String): BaseSSOV4Type {
            return when (value.toUpperCase()) {
                LOGIN.name -> LOGIN
                REGISTER.name -> REGISTER
                RECOVERY.name -> RECOVERY
                else -> LOGIN
            }
        }
    }
}
