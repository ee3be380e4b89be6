/*
 * Completes an RxJava Single from one read of the announce-popup node started by
 * AnnouncePopupSubscriber, through the emitter it was built with.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.firebase.model.announcepopup.AnnouncePopupResponse
import io.reactivex.SingleEmitter

class AnnouncePopupListener internal constructor(private val subscriber: AnnouncePopupSubscriber,
                            private val emitter: SingleEmitter<AnnouncePopupResponse>) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        // A cancelled read is forwarded to emitter.onError via error.toException().
        emitter.onError(error.toException())
    }

    /**
     * The raw snapshot goes to getAnnouncePopup on the subscriber's impl, and the result is
     * emitted unchanged.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        emitter.onSuccess(subscriber.impl.getAnnouncePopup(dataSnapshot))
    }
}
