/*
 * Keeps the token in shared preferences under the "api_token" key.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import io.reactivex.Completable
import io.reactivex.Single

class ApimTokenLocalRepositoryImpl(private val sharedPref: SharedPreference) : ApimTokenLocalRepository {
    override fun saveApimToken(token: String): Completable {
        // The put runs at call time, and the returned Completable only signals completion, so the
        // token is saved even if nobody subscribes.
        sharedPref.put("api_token", token)
        return Completable.complete()
    }

    override fun getApimToken(): Single<String?> {
        // The read happens at subscription; a token never saved fails the stream.
        return Single.fromCallable { sharedPref.get<String>("api_token") }
    }
}
