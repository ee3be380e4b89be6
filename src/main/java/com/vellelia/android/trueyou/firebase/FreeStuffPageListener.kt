/*
 * Settles the Single<Any> started by FreeStuffPageSubscriber from one database read of the
 * free-stuff page.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.reactivex.SingleEmitter

class FreeStuffPageListener internal constructor(private val subscriber: FreeStuffPageSubscriber,
                            private val emitter: SingleEmitter<Any>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        // A cancelled read is forwarded to emitter.onError via error.toException().
        emitter.onError(error.toException())
    }

    /**
     * Whatever getFreeStuffPAge on the subscriber's impl returns is emitted as-is, typed only as
     * Any.
     */
    override fun onDataChange(data: DataSnapshot) {
        emitter.onSuccess(subscriber.impl.getFreeStuffPAge(data))
    }
}
