package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import h.b.v

/**
 * Depends on ApimTokenSubscriber only for impl.getApimToken.
 */
class ApimTokenListener internal constructor(private val subscriber: ApimTokenSubscriber,
                        private val emitter: v<String>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.a(error.g())
    }

    override fun onDataChange(data: DataSnapshot) {
        // The token string is emitted exactly as getApimToken returns it.
        emitter.onSuccess(subscriber.impl.getApimToken(data))
    }
}
