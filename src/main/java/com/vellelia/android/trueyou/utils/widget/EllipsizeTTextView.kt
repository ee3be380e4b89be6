package com.vellelia.android.trueyou.utils.widget

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that, when its text takes more than maxLines, cuts it and ends the last line with its
 * own ellipsis text (e.g. "read more") instead of "…".
 */
class EllipsizeTTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var ellipsizeText: CharSequence = "…"
    // How many characters at the end of the full text stay after the ellipsis text (0: none).
    private var ellipsizeIndex = 0
    private var fullText: CharSequence? = null
    private var isCutting = false

    fun setEllipsizeText(text: String, ellipsizeIndex: Int) {
        ellipsizeText = text
        this.ellipsizeIndex = ellipsizeIndex
        requestLayout()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!isCutting) fullText = text
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Text set by the superclass constructor (from XML) comes before this class's fields exist.
        val full = fullText ?: text
        val width = View.MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
        if (maxLines in 1 until Int.MAX_VALUE && width > 0) {
            setShownText(cut(full, width))
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun setShownText(text: CharSequence) {
        if (text.toString() == this.text.toString()) return
        isCutting = true
        setText(text)
        isCutting = false
    }

    /**
     * The full text if it fits in maxLines, else the longest start of it that fits followed by the
     * ellipsis text and the last ellipsizeIndex characters.
     */
    private fun cut(full: CharSequence, width: Int): CharSequence {
        if (lineCount(full, width) <= maxLines) return full
        val suffixStart = (full.length - ellipsizeIndex).coerceIn(0, full.length)
        var low = 0
        var high = suffixStart
        while (low < high) {
            val mid = (low + high + 1) / 2
            if (lineCount(withEllipsis(full, mid, suffixStart), width) <= maxLines) low = mid else high = mid - 1
        }
        return withEllipsis(full, low, suffixStart)
    }

    private fun withEllipsis(full: CharSequence, end: Int, suffixStart: Int): CharSequence =
        SpannableStringBuilder(full.subSequence(0, end).trimEnd())
            .append(ellipsizeText)
            .append(full.subSequence(suffixStart, full.length))

    @Suppress("DEPRECATION")
    private fun lineCount(text: CharSequence, width: Int): Int =
        StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding).lineCount
}
