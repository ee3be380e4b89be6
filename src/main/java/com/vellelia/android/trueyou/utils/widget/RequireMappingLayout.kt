/*
 * Placeholder view that inflates its own layout into itself and passes taps on its verify button
 * to the listener given to setListener.
 */
package com.vellelia.android.trueyou.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton

import com.vellelia.android.trueyou.R

/**
 * Shown to a user whose membership is not linked yet: a message and a verify button.
 */
class RequireMappingLayout : FrameLayout {

    private var listener: RequireLayoutListener? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.layout_require_mapping, this, true)
        // The listener is read when the tap happens, so one set after inflation still hears it;
        // with none set, the tap is ignored.
        findViewById<AppCompatButton>(R.id.requireMappingButton)!!.setOnClickListener {
            listener?.onVerifyButtonClick()
        }
    }

    fun setListener(listener: RequireLayoutListener) {
        this.listener = listener
    }

    interface RequireLayoutListener {
        fun onVerifyButtonClick()
    }
}
