/*
 * Declares a token read keyed by the versionName string the caller supplies.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import io.reactivex.Single

interface ApimTokenFirebaseRepository {

    fun getApimToken(versionName: String): Single<String>
}
