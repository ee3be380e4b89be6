/*
 * A single score button for an NPS scale. It inflates a layout holding one AppCompatButton, reads
 * its score from the npsValue XML attribute and shows that number as the button text. The checked
 * state lives in a field and is copied onto the inner button's selected state.
 */
package com.vellelia.android.trueyou.utils.widget.nps

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.vellelia.android.trueyou.R

class NPSButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Checkable {

    private var isChecked: Boolean = false

    /**
     * Fixed once in init from XML; NPSView reads it to match its own value and to report clicks.
     */
    var value : Int = -1
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.view_button_nps, this, true)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NPSButtonView)
        try {
            // If npsValue is unset, value becomes 0 and the button shows "0".
            value = typedArray.getInteger(R.styleable.NPSButtonView_npsValue, 0)
        } finally {
            typedArray.recycle()
        }

        val button = findViewById<AppCompatButton>(R.id.npsButton)!!
        button.text = value.toString()
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    /**
     * Left empty, so the button never flips itself; only setChecked, called by NPSView, changes
     * the state.
     */
    override fun toggle() {}

    override fun setChecked(checked: Boolean) {
        isChecked = checked

        val button = findViewById<AppCompatButton>(R.id.npsButton)!!
        button.isSelected = isChecked
    }
}
