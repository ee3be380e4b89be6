// Stand-in for the code scanner library's CodeScannerView (com.budiyev.android.codescanner), not served: a plain container, no camera preview.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The area of the scan screen where a camera preview would show; it holds no camera. */
class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
