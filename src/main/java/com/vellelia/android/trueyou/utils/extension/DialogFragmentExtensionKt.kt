/*
 * Sets the dialog window's width to a percentage of the full screen width with wrapped height,
 * e.g. 90 on a 1080 px screen gives 972 px.
 */
package com.vellelia.android.trueyou.utils.extension

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

fun DialogFragment.setWidthPercent(percentage: Int) {
    val percent = percentage.toFloat() / 100
    val dm = Resources.getSystem().displayMetrics
    val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
    dialog?.window?.setLayout((rect.width() * percent).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}
