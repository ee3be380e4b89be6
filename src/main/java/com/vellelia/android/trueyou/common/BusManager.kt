/*
 * Extends the Otto event bus with a process-wide instance and two ways to publish on it.
 */
package com.vellelia.android.trueyou.common

import android.os.Handler
import android.os.Looper

import com.squareup.otto.Bus

/**
 * Delay in milliseconds that postQueue applies before publishing.
 */
private const val delayTime = 1000L

class BusManager : Bus() {

    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Schedules the post one second later on the main thread's looper. Both post methods publish
     * on the shared instance, not on the receiver.
     */
    fun postQueue(obj: Any) {
        mHandler.postDelayed({
            getInstance().post(obj)
        }, delayTime)
    }

    fun postQueueIgnoreDelayTime(obj: Any) {
        getInstance().post(obj)
    }

    companion object {
        private var instance: BusManager? = null
        fun getInstance() = instance ?: BusManager().let {
            instance = it
            instance ?: BusManager()
        }
    }

}
