/*
 * Implements the access-blocking read by returning TrueyouFirebase.getAccessBlocking() unchanged,
 * so subscription timing, threading and errors all come from that source.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import com.vellelia.android.trueyou.firebase.model.accessblocking.AccessBlockingResponse
import io.reactivex.Single

class AccessBlockingTokenFirebaseRepositoryImpl(private val firebaseSource: TrueyouFirebase) : AccessBlockingTokenFirebaseRepository {

    override fun getAccessBlocking(): Single<AccessBlockingResponse> {
        return firebaseSource.getAccessBlocking()
    }
}
