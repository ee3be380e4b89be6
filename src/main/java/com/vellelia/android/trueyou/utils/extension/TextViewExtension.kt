/*
 * Adds TextView helpers for HTML links, a "read more" cut, Thai or English text, styles on every
 * API level, and underlining. setReadMore measures candidates with getTextWidth and reads the
 * view's Layout, so it must run after layout. Each function acts only on its receiver view.
 */
package com.vellelia.android.trueyou.utils.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.LanguageType

/**
 * A fresh Paint with only the size set ignores the view's typeface and letter spacing.
 */
private fun getTextWidth(text: String, textSize: Float): Int {
    val bounds = Rect()
    val textPaint = Paint()
    textPaint.textSize = textSize
    textPaint.getTextBounds(text, 0, text.length, bounds)
    return Math.ceil(bounds.width().toDouble()).toInt()
}


fun TextView.setHyperTextLink(message: String) {
    val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The message is placed in a string resource before parsing, so HTML inside it is parsed
        // too.
        Html.fromHtml(resources.getString(R.string.text_view_hyper_link, message),
            Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(resources.getString(R.string.text_view_hyper_link, message))
    }
    this.text = text
    Linkify.addLinks(this, Linkify.ALL)
    // LinkMovementMethod makes link spans respond to taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setLinkTextColor(ContextCompat.getColor(context,R.color.light_blue))
}

/**
 * Create 'Read More' on your TextView
 * @param labelId text resource id of 'Read More' in your values
 */
@SuppressLint("SetTextI18n")
fun TextView.setReadMore(labelId: Int, maxLines: Int){
    // Returns when the last allowed line has no ellipsis, i.e. the text already fits.
    if(this.layout.getEllipsisCount(maxLines - 1) == 0) return

    val startOffset = this.layout.getLineStart(0)
    val end = this.layout.getLineEnd(this.lineCount-1)
    var subTxt = this.text.toString().substring(startOffset, end)
    // The budget is one unwrapped width, e.g. 300px across 3 lines gives 900px.
    val lineWidth = this.layout.width * maxLines
    val appendText = context.resources.getString(labelId)
    var shortTxt = "..."+appendText

    var appendTextWidth = getTextWidth(subTxt+shortTxt, this.textSize)
    // Cuts 60 characters per pass until the text plus "..." and the label fits the width of
    // maxLines lines, so the cut is coarse; a last pass with fewer characters leaves the text empty.
    while (appendTextWidth > lineWidth && subTxt.isNotEmpty()){
        val endIndex = maxOf(0, subTxt.length - 60)
        subTxt = subTxt.substring(0, endIndex).trim()
        appendTextWidth = getTextWidth(subTxt+shortTxt, this.textSize)
    }
    // The label is added even when the loop emptied the text, leaving "..." and the label.
    subTxt += shortTxt
    // A plain String drops any spans the old text had.
    this.text = subTxt
    this.requestLayout()
}


fun TextView.setText(language: String, textEn: String?, textTh: String?) {

    // Any result other than THAI shows textEn.
    when (LanguageType.tranValueOf(language)) {
        LanguageType.THAI -> {
            text = textTh
        }
        else -> {
            text = textEn
        }
    }
}

fun TextView.setTextStyle(@StyleRes styleId: Int) {
    // With no context, API levels below 23 leave the style unchanged.
    this.setTextStyle(null, styleId)
}

fun TextView.setTextStyle(context: Context?, @StyleRes styleId: Int) {
    // From API 23 the context argument is not used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextAppearance(styleId)
    } else {
        if (context != null) {
            this.setTextAppearance(context, styleId)
        }
    }
}

fun TextView.underline() {
    // ORing keeps other paint flags, and repeat calls change nothing.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
