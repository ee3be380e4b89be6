/*
 * Reads a MaintenancePopupResponse directly from one snapshot and settles an RxJava Single with
 * it; holding only the emitter, it leaves the choice of node to the code that registers it.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.firebase.model.maintenance.MaintenancePopupResponse
import io.reactivex.SingleEmitter

class MaintenancePopupListener internal constructor(private val emitter: SingleEmitter<MaintenancePopupResponse>) : ValueEventListener {

    /**
     * Cancellation fails the Single with the database error as an exception.
     */
    override fun onCancelled(error: DatabaseError) {
        emitter.onError(error.toException())
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // The anonymous GenericTypeIndicator keeps the generic type available for getValue to map
        // the snapshot.
        val response = dataSnapshot.getValue(object : GenericTypeIndicator<MaintenancePopupResponse>() {

        })

        // A missing node gives null, which reaches emitter.onError as a NullPointerException rather than
        // onSuccess.
        if (response == null) {
            emitter.onError(NullPointerException())
        } else {
            emitter.onSuccess(response)
        }
    }

}
