/*
 * Loads an HTML string whose relative links resolve against the app's res folder.
 */
package com.vellelia.android.trueyou.utils.extension

import android.webkit.WebView

fun WebView.loadDataWithBaseUrl(data: String) {
    loadDataWithBaseURL("file:///android_res/", data, "text/html; charset=utf-8", "UTF-8", null)
}
