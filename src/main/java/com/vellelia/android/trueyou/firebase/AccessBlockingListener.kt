/*
 * Receives the single read of the Android access-blocking node requested by
 * AccessBlockingSubscriber and completes the matching RxJava Single with either the parsed value
 * or the database error.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.firebase.model.accessblocking.AccessBlockingResponse
import io.reactivex.SingleEmitter

class AccessBlockingListener internal constructor(private val subscriber: AccessBlockingSubscriber,
                             private val emitter: SingleEmitter<AccessBlockingResponse>) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        // Cancellation is passed to emitter.onError through error.toException() and does not reach onSuccess.
        emitter.onError(error.toException())
    }

    /**
     * getAccessBlocking on the shared impl does all the parsing; this method only forwards its
     * result.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        emitter.onSuccess(subscriber.impl.getAccessBlocking(dataSnapshot))
    }
}
