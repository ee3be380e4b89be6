/*
 * Maps the id-kind codes "0", "1" and "2" to constants. tranValueOf returns ORIGINAL_ID both for
 * "0" and for any other unmatched string, so an unknown code cannot be told apart from "0".
 */
package com.vellelia.android.trueyou.common

enum class MerchantIdType(value: String) {
    ORIGINAL_ID("0"),
    MERCHANT_ID("1"),
    PRIVILEGE_ID("2");

    var mValue = ""

    init {
        mValue = value
    }

    companion object {
        fun tranValueOf(value: String) : MerchantIdType {
            when(value.toLowerCase()) {
                "0" -> return ORIGINAL_ID
                "1" -> return MERCHANT_ID
                "2" -> return PRIVILEGE_ID
                else -> return ORIGINAL_ID
            }
        }
    }
}
