/*
 * Declares a token read keyed by the versionName string the caller supplies.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import io.reactivex.Single

interface Apim3CMPTokenFirebaseRepository {
    fun getApim3CMPToken(versionName: String): Single<String>
}
