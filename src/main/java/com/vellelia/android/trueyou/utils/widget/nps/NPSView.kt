/*
 * A score picker that inflates a layout of rows of NPSButtonView children and handles their
 * selection. Each child added to this view is walked as rows and columns, gets this view as its
 * click listener, and is checked if its score equals value. A click unchecks the previously
 * clicked button, checks the new one, stores its score in value and passes it to the listener.
 */
package com.vellelia.android.trueyou.utils.widget.nps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vellelia.android.trueyou.R

class NPSView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var listener: ((Int) -> Unit)? = null

    private var preSelectedButton: NPSButtonView? = null

    var value: Int = -1
        get() = field

    init {
        LayoutInflater.from(context).inflate(R.layout.view_nps, this, true)
    }

    private fun setNumberButtonClick(view: View) {
        // The casts expect a fixed shape: a LinearLayout of row LinearLayouts whose children are
        // all NPSButtonView; any other child throws ClassCastException.
        val parentLayout = view as LinearLayout
        val rowCount = parentLayout.childCount
        for (i in 0 until rowCount) {
            val childView = parentLayout.getChildAt(i)
            val childLinearLayout = childView as LinearLayout
            val columnCount = childLinearLayout.childCount
            for (j in 0 until columnCount) {
                val subChildView = childLinearLayout.getChildAt(j)
                val childButton = subChildView as NPSButtonView
                childButton.setOnClickListener(this)

                if (childButton.value == value) {
                    childButton.setChecked(true)
                }
            }
        }
    }

    /**
     * The inflate in init attaches the layout root through this override, so the buttons are wired
     * as soon as they exist.
     */
    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        setNumberButtonClick(child)
    }

    override fun onClick(view: View) {
        // Clicking the button that is already selected does nothing, so the listener never fires
        // twice for the same choice.
        if (preSelectedButton != view) {
            preSelectedButton?.setChecked(false)
            (view as NPSButtonView).setChecked(true)
            value = view.value
            listener?.invoke(view.value)
            preSelectedButton = view
        }
    }

    fun setOnButtonSelectListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
