/*
 * Adds input filters to an EditText while keeping any filters it already has: one rejects a whole
 * inserted chunk if any character is a surrogate or other symbol, as emoji are, and one caps the
 * text length.
 */
package com.vellelia.android.trueyou.utils.extension

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

fun EditText.disableSymbol() {
    class EmojiExcludeFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            for (i in start until end) {
                val type = Character.getType(source[i])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return ""
                }
            }
            return null
        }
    }

    filters = arrayOf(*filters, EmojiExcludeFilter())
}

fun EditText.setMaxLength(value: Int) {
    filters = arrayOf(*filters, InputFilter.LengthFilter(value))
}
