/*
 * Contract to store a token and read it back, possibly as null.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import io.reactivex.Completable
import io.reactivex.Single

interface ApimTokenLocalRepository {
    fun saveApimToken(token: String): Completable

    fun getApimToken(): Single<String?>
}
