/*
 * Maps language codes to constants, ignoring case. ENGLISH and DEFAULT both carry "en", and null
 * or unrecognised codes give DEFAULT.
 */
package com.vellelia.android.trueyou.common

enum class LanguageType(value: String) {
    DEFAULT("en"),
    THAI("th"),
    ENGLISH("en");

    var mValue = ""

    init {
        mValue = value
    }

    companion object {
        fun tranValueOf(value: String?) : LanguageType{
            // An input of "en" returns ENGLISH, never DEFAULT, even though both have the same
            // mValue.
            when(value?.toUpperCase()) {
                "EN" -> return ENGLISH
                "TH" -> return THAI
                else -> return LanguageType.DEFAULT
            }
        }
    }
}
