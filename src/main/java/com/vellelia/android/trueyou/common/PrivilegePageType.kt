/*
 * Maps page type names to PRIVILEGE or CATALOG24, ignoring case. "catalog24" gives CATALOG24, and
 * every other string gives PRIVILEGE.
 */
package com.vellelia.android.trueyou.common

enum class PrivilegePageType(value: String) {
    PRIVILEGE("PRIVILEGE"),
    CATALOG24("CATALOG24");

    var mValue = ""

    init {
        mValue = value
    }

    companion object {
        fun tranValueOf(value: String) : PrivilegePageType{
            when(value.toUpperCase()) {
                "PRIVILEGE" -> return PRIVILEGE
                "CATALOG24" -> return CATALOG24
                else -> return PRIVILEGE
            }
        }
    }

}
