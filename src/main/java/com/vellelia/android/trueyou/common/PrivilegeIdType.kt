/*
 * Maps "0" and "2" to id-kind constants. tranValueOf treats an empty string as privilegeId and
 * every other unmatched value, such as "1", as originalId.
 */
package com.vellelia.android.trueyou.common

enum class PrivilegeIdType(value: String) {
    originalId ("0"),
    privilegeId("2");

    var mValue = ""

    init {
        mValue = value
    }

    companion object {
        fun tranValueOf(value: String) : PrivilegeIdType {
            when(value.toLowerCase()) {
                "0" -> return originalId
                "2" -> return privilegeId
                "" -> return privilegeId
                else -> return originalId
            }
        }
    }
}
