/*
 * Settles the FAQs Single started by FaqsPageSubscriber from one database read, either with the
 * parsed page or with the read's error.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.firebase.model.faqs.FAQsResponse
import io.reactivex.SingleEmitter

class FaqsPageListener internal constructor(private val subscriber: FaqsPageSubscriber,
                       private val emitter: SingleEmitter<FAQsResponse>) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        // Cancellation reaches emitter.onError as error.toException(), and onSuccess is skipped.
        emitter.onError(error.toException())
    }

    /**
     * getFAQs on the subscriber's impl turns the snapshot into the response emitted here.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        emitter.onSuccess(subscriber.impl.getFAQs(dataSnapshot))
    }
}
