/*
 * Passes versionName unchanged to TrueyouFirebase.getApimToken and returns its Single as is, with
 * no validation or caching.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import io.reactivex.Single

class ApimTokenFirebaseRepositoryImpl(private val firebaseSource: TrueyouFirebase) :
    ApimTokenFirebaseRepository {

    override fun getApimToken(versionName: String): Single<String> {
        return firebaseSource.getApimToken(versionName)
    }

}
