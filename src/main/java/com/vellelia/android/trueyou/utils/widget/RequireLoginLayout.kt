/*
 * Placeholder view that inflates its own layout into itself and passes taps on its login button to
 * the one listener given to setListener; setTextRequireLogin replaces the message shown.
 */
package com.vellelia.android.trueyou.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton

import com.vellelia.android.trueyou.R

/**
 * Shown in place of a page that needs a logged-in user: a message and a login button.
 */
class RequireLoginLayout : FrameLayout {

    private var listener: RequireLayoutListener? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    /**
     * Both constructors that call super run this; the two-argument one goes through the
     * three-argument one, so the layout is inflated once. The listener is read at tap time, and a
     * tap before setListener is dropped.
     */
    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.layout_require_login, this, true)
        findViewById<AppCompatButton>(R.id.requireLoginButton)!!.setOnClickListener {
            listener?.onLoginButtonClick()
        }
    }

    fun setTextRequireLogin(message: String) {
        findViewById<TextView>(R.id.requireLoginMessageTextView)!!.text = message
    }

    fun setListener(listener: RequireLayoutListener) {
        this.listener = listener
    }

    interface RequireLayoutListener {
        fun onLoginButtonClick()
    }
}
