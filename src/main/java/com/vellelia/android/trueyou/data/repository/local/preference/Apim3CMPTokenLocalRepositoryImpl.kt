/*
 * Keeps the token in shared preferences under one fixed key. Both methods touch storage when
 * called, not when subscribed, and the getter captures the stored value or the given default.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import io.reactivex.Completable
import io.reactivex.Single

class Apim3CMPTokenLocalRepositoryImpl(private val sharedPref: SharedPreference) : Apim3CMPTokenLocalRepository {
    override fun saveApim3CMPToken(token: String): Completable {
        sharedPref.put("api_3cmp_token", token)
        return Completable.complete()
    }

    override fun getApim3CMPToken(): Single<String> {
        return Single.just(sharedPref.get("api_3cmp_token", ""))
    }
}
