package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentConfigResponse
import io.reactivex.SingleEmitter

/**
 * Maps the snapshot itself instead of calling into TrueyouFirebaseImpl.
 */
class ConsentConfigListener internal constructor(private val emitter: SingleEmitter<ConsentConfigResponse>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.onError(error.toException())
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // The anonymous GenericTypeIndicator subclass keeps ConsentConfigResponse as its type
        // argument, which the mapping needs.
        val response = snapshot.getValue(object : GenericTypeIndicator<ConsentConfigResponse>() {

        })

        // getValue returns null when the snapshot has no data, and that case goes to emitter.onError as
        // a NullPointerException, never to onSuccess.
        if (response == null) {
            emitter.onError(NullPointerException())
        } else {
            emitter.onSuccess(response)
        }
    }

}
