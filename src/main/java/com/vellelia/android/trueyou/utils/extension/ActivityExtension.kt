/*
 * Sets the activity's status bar background to the given color. On API 23 (M) and above, it also
 * picks light-status-bar icons for light themes and plain visibility otherwise.
 */
package com.vellelia.android.trueyou.utils.extension

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

fun Activity.changeStatusBarColor(color: Int, isLightTheme: Boolean) {
    val window = window
    window?.run {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decorView = window?.decorView
        // Assigning systemUiVisibility overwrites any flags set earlier rather than adding to
        // them.
        if (isLightTheme) decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
