package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentConfigResponse
import h.b.v

/**
 * Maps the snapshot itself instead of calling into TrueyouFirebaseImpl.
 */
class ConsentConfigListener internal constructor(private val emitter: v<ConsentConfigResponse>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.a(error.g())
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // The anonymous GenericTypeIndicator subclass keeps ConsentConfigResponse as its type
        // argument, which the mapping needs.
        val response = snapshot.getValue(object : GenericTypeIndicator<ConsentConfigResponse>() {

        })

        // getValue returns null when the snapshot has no data, and that case goes to emitter.a as
        // a NullPointerException, never to onSuccess.
        if (response == null) {
            emitter.a(NullPointerException())
        } else {
            emitter.onSuccess(response)
        }
    }

}
