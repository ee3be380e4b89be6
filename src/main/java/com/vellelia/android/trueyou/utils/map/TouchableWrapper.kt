package com.vellelia.android.trueyou.utils.map

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Wraps a map view and tells its listener when a finger goes down on the map (true) and when it
 * is lifted (false). The touch still reaches the map.
 */
class TouchableWrapper(context: Context) : FrameLayout(context) {

    interface UpdateMapAfterUserInterection {
        fun onUpdateMapAfterUserInterection(isTouch: Boolean)
    }

    private var mListener: UpdateMapAfterUserInterection? = null

    fun setListener(listener: UpdateMapAfterUserInterection?) {
        mListener = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> mListener?.onUpdateMapAfterUserInterection(true)
            MotionEvent.ACTION_UP -> mListener?.onUpdateMapAfterUserInterection(false)
        }
        return super.dispatchTouchEvent(event)
    }
}
