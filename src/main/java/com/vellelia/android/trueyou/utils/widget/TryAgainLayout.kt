/*
 * Error view that inflates its own layout into itself. Each setter looks up its child view by id
 * on every call and changes the message, the code or the button's visibility. Taps on the button
 * go to the listener, which is read at tap time.
 */
package com.vellelia.android.trueyou.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton

import com.vellelia.android.trueyou.R

/**
 * Error view with a message, an error code and a retry button. A tap on the button goes to the
 * listener.
 */
class TryAgainLayout : FrameLayout {

    private var listener: TryAgainLayoutListener? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.layout_try_again, this, true)
        findViewById<AppCompatButton>(R.id.tryAgainButton)!!.setOnClickListener {
            listener?.tryAgainButtonClick()
        }
    }

    fun setListener(listener: TryAgainLayoutListener) {
        this.listener = listener
    }

    fun setTryAgainMessage(message: String) {
        findViewById<TextView>(R.id.tryAgainMessageTextView)!!.text = message
    }

    /**
     * An empty code hides the code line.
     */
    fun setTryAgainCode(code: String) {
        findViewById<TextView>(R.id.tryAgainCodeTextView)!!.apply {
            text = code
            // Only the empty string hides the line: "" gives GONE, while a blank " " is still
            // shown. GONE also frees the line's space.
            visibility = if (code.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun isShowTryAgainButton(isShow: Boolean) {
        // GONE rather than INVISIBLE, so the layout closes the gap and a hidden button cannot be
        // tapped.
        findViewById<AppCompatButton>(R.id.tryAgainButton)!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    interface TryAgainLayoutListener {
        fun tryAgainButtonClick()
    }
}
