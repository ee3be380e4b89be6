package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.api.response.merchantDetail.MerchantDetailConfigResponse
import io.reactivex.SingleEmitter

/**
 * Self-contained: the emitter is the only state, and mapping is done here.
 */
class MerchantDetailConfigListener internal constructor(private val emitter: SingleEmitter<MerchantDetailConfigResponse>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.onError(error.toException())
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // The anonymous GenericTypeIndicator keeps MerchantDetailConfigResponse as its type
        // argument so getValue can map to it.
        val response = snapshot.getValue(object : GenericTypeIndicator<MerchantDetailConfigResponse>() {

        })

        // Null means the snapshot held no data, and it is passed to emitter.onError as a
        // NullPointerException, so onSuccess only ever sees a mapped value.
        if (response == null) {
            emitter.onError(NullPointerException())
        } else {
            emitter.onSuccess(response)
        }
    }

}
