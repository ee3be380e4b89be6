/*
 * Turns one Firebase Realtime Database read into the result of an RxJava Single:
 * AboutPageSubscriber creates this listener for each subscription, and either callback ends that
 * Single.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.firebase.model.aboutapp.AboutAppResponse
import io.reactivex.SingleEmitter

class AboutPageListener internal constructor(private val subscriber: AboutPageSubscriber,
                        private val emitter: SingleEmitter<AboutAppResponse>) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        // A cancelled read goes to emitter.onError as error.toException(), so onSuccess is not called for it.
        emitter.onError(error.toException())
    }

    /**
     * Parsing is left to getAboutApp on the subscriber's impl, and its return value becomes the
     * success value unchanged.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        emitter.onSuccess(subscriber.impl.getAboutApp(dataSnapshot))
    }
}
