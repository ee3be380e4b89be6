/*
 * Maps the digit codes "0", "1" and "2" to detail kinds; any other string, including "emptyType",
 * resolves to emptyType.
 */
package com.vellelia.android.trueyou.common

enum class DeepLinkViewDetailType(var mValue: String) {
    master("0"),
    branch("1"),
    privilege("2"),
    emptyType("emptyType");

    companion object {
        fun tranValueOf(value: String): DeepLinkViewDetailType {
            return when (value.toLowerCase()) {
                "0" -> master
                "1" -> branch
                "2" -> privilege
                else -> emptyType
            }
        }
    }
}
