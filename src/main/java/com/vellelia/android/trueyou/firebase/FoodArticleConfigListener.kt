package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.firebase.model.foodarticle.FoodArticleConfigResponse
import h.b.v

/**
 * Parses with a GenericTypeIndicator and needs no subscriber or impl.
 */
class FoodArticleConfigListener internal constructor(private val emitter: v<FoodArticleConfigResponse>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.a(error.g())
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // The anonymous subclass keeps FoodArticleConfigResponse as the type argument getValue
        // maps to.
        val response = snapshot.getValue(object : GenericTypeIndicator<FoodArticleConfigResponse>() {

        })

        // A null from getValue means the snapshot had no data, and it is sent to emitter.a as a
        // NullPointerException.
        if (response == null) {
            emitter.a(NullPointerException())
        } else {
            emitter.onSuccess(response)
        }
    }

}
