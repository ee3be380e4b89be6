/*
 * Completes a Single<String> from one database read: data goes through getApim3CMPToken on the
 * subscriber's impl and becomes the token, while a cancelled read fails the Single with
 * error.toException().
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.reactivex.SingleEmitter

class Apim3CMPTokenListener internal constructor(private val subscriber: Apim3CMPTokenSubscriber,
                        private val emitter: SingleEmitter<String>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.onError(error.toException())
    }

    override fun onDataChange(data: DataSnapshot) {
        emitter.onSuccess(subscriber.impl.getApim3CMPToken(data))
    }
}
