/*
 * Declares one read that emits an AccessBlockingResponse as a Single.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.model.accessblocking.AccessBlockingResponse
import io.reactivex.Single

interface AccessBlockingTokenFirebaseRepository {
    fun getAccessBlocking(): Single<AccessBlockingResponse>
}
