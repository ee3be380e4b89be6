package com.vellelia.android.trueyou.utils.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vellelia.android.trueyou.R
import java.text.Normalizer
import java.util.Locale

/**
 * Shows a text in a TextView with the parts that match a query set in bold and in the accent colour.
 * Text and query are compared after [queryNormalizer]; the normalizers keep one character for one
 * character, so a match found in the normalized text has the same place in the shown text.
 */
class QueryHighlighter(context: Context) {

    enum class QueryNormalizer {
        /** Compares the characters as they are. */
        NONE,
        /** Ignores upper and lower case. */
        CASE,
        /** Ignores case and the accents of Latin letters, for search suggestions. */
        FOR_SEARCH;

        fun normalize(source: CharSequence): String {
            if (this == NONE) return source.toString()
            val builder = StringBuilder(source.length)
            for (ch in source) {
                var c = ch
                if (this == FOR_SEARCH) {
                    // The first character of the canonical decomposition is the letter without its
                    // combining accents; letters that do not decompose stay as they are.
                    val decomposed = Normalizer.normalize(c.toString(), Normalizer.Form.NFD)
                    if (decomposed.isNotEmpty()) c = decomposed[0]
                }
                builder.append(c.toString().lowercase(Locale.ROOT).singleOrNull() ?: c)
            }
            return builder.toString()
        }
    }

    enum class Mode {
        /** Every occurrence of the query, anywhere in the text. */
        CHARACTERS,
        /** Only occurrences that start a word. */
        WORDS
    }

    var queryNormalizer: QueryNormalizer = QueryNormalizer.CASE
    var mode: Mode = Mode.CHARACTERS
    var highlightColor: Int = ContextCompat.getColor(context, R.color.scarlet)
    var highlightStyle: Int = Typeface.BOLD

    /**
     * Sets [text] on [textView]; an empty or blank query leaves the text plain.
     */
    fun setText(textView: TextView, text: String?, query: String?) {
        textView.text = apply(text ?: "", query ?: "")
    }

    fun apply(text: CharSequence, query: CharSequence): CharSequence {
        val normalizedQuery = queryNormalizer.normalize(query.trim())
        if (normalizedQuery.isEmpty() || text.isEmpty()) return text
        val normalizedText = queryNormalizer.normalize(text)
        val spannable = SpannableString(text)
        var index = normalizedText.indexOf(normalizedQuery)
        while (index >= 0) {
            val end = index + normalizedQuery.length
            if (mode == Mode.CHARACTERS || index == 0 || !normalizedText[index - 1].isLetterOrDigit()) {
                spannable.setSpan(StyleSpan(highlightStyle), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(highlightColor), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = normalizedText.indexOf(normalizedQuery, end)
            } else {
                index = normalizedText.indexOf(normalizedQuery, index + 1)
            }
        }
        return spannable
    }
}
