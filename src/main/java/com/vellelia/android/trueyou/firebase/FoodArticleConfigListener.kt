/*
 * Maps one snapshot into a FoodArticleConfigResponse and settles an RxJava Single with it; it
 * holds only the emitter, so the node read is chosen by the code that registers it.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.firebase.model.foodarticle.FoodArticleConfigResponse
import io.reactivex.SingleEmitter

class FoodArticleConfigListener internal constructor(private val emitter: SingleEmitter<FoodArticleConfigResponse>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        // A cancelled read fails the Single with the database error converted to an exception.
        emitter.onError(error.toException())
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // The empty anonymous GenericTypeIndicator subclass keeps the generic type available so
        // getValue can build the response from the snapshot.
        val response = snapshot.getValue(object : GenericTypeIndicator<FoodArticleConfigResponse>() {

        })

        // A null from getValue means the snapshot had no data, and it is sent to emitter.onError as a
        // NullPointerException.
        if (response == null) {
            emitter.onError(NullPointerException())
        } else {
            emitter.onSuccess(response)
        }
    }

}
