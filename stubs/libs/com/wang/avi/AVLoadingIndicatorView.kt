// Stand-in for AVLoadingIndicatorView (com.wang.avi), not served: the platform's indeterminate progress spinner.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A spinning loading indicator; show and hide it through its visibility. */
class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)
