/*
 * Maps one snapshot straight into a DiscoverConfigResponse and settles an RxJava Single with it;
 * holding only the emitter, it leaves the choice of node to the code that registers it.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.firebase.model.review.DiscoverConfigResponse
import io.reactivex.SingleEmitter

class DiscoverConfigListener internal constructor(private val emitter: SingleEmitter<DiscoverConfigResponse>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.onError(error.toException())
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // The empty anonymous GenericTypeIndicator subclass carries the generic type to getValue,
        // which maps the snapshot's fields onto DiscoverConfigResponse.
        val response = snapshot.getValue(object : GenericTypeIndicator<DiscoverConfigResponse>() {

        })

        // An empty snapshot yields null, which is reported as a NullPointerException through
        // emitter.onError.
        if (response == null) {
            emitter.onError(NullPointerException())
        } else {
            emitter.onSuccess(response)
        }
    }

}
