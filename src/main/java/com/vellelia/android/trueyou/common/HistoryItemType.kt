/*
 * Maps history item type strings to enum constants, and each constant keeps its string in mValue.
 * tranValueOf matches lowercased input and falls back to truepoint.
 */
package com.vellelia.android.trueyou.common

enum class HistoryItemType(value: String) {
    truemerchant("truemerchant"),
    /**
     * The stored string is truemerprivilege, not the constant name, so input must be parsed with
     * tranValueOf rather than valueOf.
     */
    trueprivilege("truemerprivilege"),
    truebonus("truebonus"),
    truepoint("truepoint");

    var mValue = ""

    init {
        mValue = value
    }

    companion object {
        fun tranValueOf(value: String) : HistoryItemType{
            when(value.toLowerCase()) {
                "truemerchant" -> return truemerchant
                "truemerprivilege" -> return trueprivilege
                "truebonus" -> return truebonus
                else -> return HistoryItemType.truepoint
            }
        }
    }
}
