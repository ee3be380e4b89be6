/*
 * Passes versionName unchanged to TrueyouFirebase.getApim3CMPToken and returns its Single as is,
 * with no validation or caching.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import io.reactivex.Single

class Apim3CMPTokenFirebaseRepositoryImpl(private val firebaseSource: TrueyouFirebase) : Apim3CMPTokenFirebaseRepository {

    override fun getApim3CMPToken(versionName: String): Single<String> {
        return firebaseSource.getApim3CMPToken(versionName)
    }
}
