/*
 * Turns one single-value read of the WeFresh node into an RxJava Single of WeFreshConfigModel. A
 * cancellation becomes an error. On data, three named children are read through the getString and
 * getBoolean extensions, with key names taken from owner.impl.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.vellelia.android.trueyou.firebase.model.wefresh.WeFreshConfigModel
import com.vellelia.android.trueyou.utils.extension.getBoolean
import com.vellelia.android.trueyou.utils.extension.getString
import io.reactivex.SingleEmitter

class WeFreshConfigListener internal constructor(
        private val owner: WeFreshConfigSubscribe,
        private val emitter: SingleEmitter<WeFreshConfigModel>
) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        emitter.onError(error.toException())
    }

    override fun onDataChange(data: DataSnapshot) {
        // Each field comes from its own child of this one snapshot, so a single read yields the
        // whole config. How a missing child is turned into a value depends on the getString and
        // getBoolean extensions.
        emitter.onSuccess(WeFreshConfigModel(
                url = data.child(owner.impl.CHILD_WEFRESH_URL).getString(),
                clientId = data.child(owner.impl.CHILD_WEFRESH_CLIENT_ID).getString(),
                isEnable = data.child(owner.impl.CHILD_WEFRESH_ENANBLE).getBoolean()
        ))
    }
}
