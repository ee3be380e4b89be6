/*
 * Makes a SwipeRefreshLayout spinner cycle through two app colour resources.
 */
package com.vellelia.android.trueyou.utils.extension

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellelia.android.trueyou.R

fun SwipeRefreshLayout.setDefaultSchemeColor() {
    setColorSchemeResources(R.color.scarlet, R.color.scarlet_50)
}
