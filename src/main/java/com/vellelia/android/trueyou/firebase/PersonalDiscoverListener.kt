/*
 * Bridges one single-value database read to an RxJava Single. A cancellation is converted into an
 * exception and emitted as an error, and the snapshot is handed to owner.impl.getPersonalDiscover,
 * whose string is emitted.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.reactivex.SingleEmitter

class PersonalDiscoverListener internal constructor(private val owner: PersonalDiscoverSubscribe, private val emitter: SingleEmitter<String>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.onError(error.toException())
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        emitter.onSuccess(owner.impl.getPersonalDiscover(dataSnapshot))
    }
}
