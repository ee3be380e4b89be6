/*
 * Uses the given context's display metrics to turn dp values into pixels and to report the screen
 * width.
 */
package com.vellelia.android.trueyou.utils

import android.content.Context
import android.util.TypedValue

object ScreenUtils {

    fun convertDIPToPixels(context: Context, dip: Int): Int {
        // The fraction is truncated, so 1 dp at density 1.5 gives 1.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), context.resources.displayMetrics).toInt()
    }

    /**
     * Width of the display in pixels.
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
