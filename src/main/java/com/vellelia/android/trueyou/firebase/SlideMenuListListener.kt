/*
 * Bridges one single-value database read to an RxJava Single of an untyped list. A cancellation
 * becomes an error, and the snapshot goes to owner.impl.getSlideMenuItemsList, whose list is
 * emitted as it is.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.reactivex.SingleEmitter

class SlideMenuListListener internal constructor(private val owner: SlideMenuListSubscribe, private val emitter: SingleEmitter<List<*>>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.onError(error.toException())
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val list = owner.impl.getSlideMenuItemsList(dataSnapshot)
        emitter.onSuccess(list)
    }
}
