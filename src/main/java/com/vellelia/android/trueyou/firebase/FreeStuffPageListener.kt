package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import h.b.v

/**
 * The emitter is untyped (Any), so nothing here checks the shape of the parsed value.
 */
class FreeStuffPageListener internal constructor(private val subscriber: FreeStuffPageSubscriber,
                            private val emitter: v<Any>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        // A cancelled read is forwarded to emitter.a via error.g().
        emitter.a(error.g())
    }

    override fun onDataChange(data: DataSnapshot) {
        // The value from getFreeStuffPAge goes to onSuccess unchanged.
        emitter.onSuccess(subscriber.impl.getFreeStuffPAge(data))
    }
}
