/*
 * Completes an RxJava Single with a ReviewEnabledResponse deserialized straight from the snapshot
 * through a GenericTypeIndicator. Unlike the sibling listeners, it needs no owner, and a
 * cancellation becomes an error.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.firebase.model.review.ReviewEnabledResponse
import io.reactivex.SingleEmitter

class ReviewEnabledListener(private val emitter: SingleEmitter<ReviewEnabledResponse>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.onError(error.toException())
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        val response: ReviewEnabledResponse? = snapshot.getValue(object : GenericTypeIndicator<ReviewEnabledResponse>() {})
        // getValue yields null when the node holds no data, so that case fails the Single with a
        // NullPointerException rather than passing null to onSuccess.
        if (response == null) {
            emitter.onError(NullPointerException())
        } else {
            emitter.onSuccess(response)
        }
    }

}
