/*
 * A frame layout that shows a fixed empty-favorites layout, inflated and attached to itself when
 * it is created.
 */
package com.vellelia.android.trueyou.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.vellelia.android.trueyou.R

class EmptyFavoriteLayout : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_empty_favorite, this, true)
    }

    /**
     * Passes a defStyleAttr of 0, so inflation happens once, in the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_empty_favorite, this, true)
    }
}
