/*
 * Puts the map's own view inside a TouchableWrapper and returns that wrapper as the fragment's
 * root.
 */
package com.vellelia.android.trueyou.ui.nearme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.SupportMapFragment
import com.vellelia.android.trueyou.utils.map.TouchableWrapper

class MySupportMapFragment : SupportMapFragment() {
    var mOriginalContentView: View? = null
    var mTouchView : TouchableWrapper? = null

    /**
     * Returns the inner map view, not the wrapper.
     */
    override fun getView(): View? {
        return mOriginalContentView
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        mOriginalContentView = super.onCreateView(inflater, parent, savedInstanceState)
        // Wrap the map view so touches on it can be observed
        this.context?.apply {
            mTouchView = TouchableWrapper(this).apply {
                addView(mOriginalContentView)
            }
            // Returns from onCreateView itself, so the fallback below runs only when context is
            // null.
            return mTouchView
        }
        return mOriginalContentView
    }

    fun setListener(listener: TouchableWrapper.UpdateMapAfterUserInterection){
        // Does nothing until onCreateView has built the wrapper.
        mTouchView?.setListener(listener)
    }

}
