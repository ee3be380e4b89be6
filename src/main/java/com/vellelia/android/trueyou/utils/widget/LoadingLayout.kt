/*
 * A frame layout that inflates a loading layout into itself when it is created.
 */
package com.vellelia.android.trueyou.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.vellelia.android.trueyou.R

class LoadingLayout : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_loading, this, true)
        setup(null)
    }

    /**
     * The delegated constructor passes defStyleAttr 0 and does the inflation, so the layout is
     * added only once.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_loading, this, true)
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {

    }
}
