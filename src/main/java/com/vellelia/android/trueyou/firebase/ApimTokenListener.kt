/*
 * Completes a Single<String> from one database read: the snapshot is passed to getApimToken on the
 * subscriber's impl and the result emitted, while a cancelled read fails the Single with
 * error.toException().
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.reactivex.SingleEmitter

class ApimTokenListener internal constructor(private val subscriber: ApimTokenSubscriber,
                        private val emitter: SingleEmitter<String>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.onError(error.toException())
    }

    override fun onDataChange(data: DataSnapshot) {
        emitter.onSuccess(subscriber.impl.getApimToken(data))
    }
}
