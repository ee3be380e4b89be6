/*
 * Contract to store one token string and read it back as Rx results.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import io.reactivex.Completable
import io.reactivex.Single

interface Apim3CMPTokenLocalRepository {
    fun saveApim3CMPToken(token: String): Completable

    fun getApim3CMPToken(): Single<String>
}
