/*
 * Keeps the language string in shared preferences under "language" and converts it to a
 * LanguageType on read.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import io.reactivex.Completable
import io.reactivex.Single

class LanguageLocalRepositoryImpl(private val sharedPref: SharedPreference) : LanguageLocalRepository {
    override fun getCurrentLanguage(): Single<LanguageType> {
        // The read happens when getCurrentLanguage is called, not on subscription, so a Single
        // kept across a later save still carries the old value.
        val type = sharedPref.get<String>("language")
        return Single.just(LanguageType.tranValueOf(type ?: ""))
    }

    override fun saveCurrentLanguage(language: String): Completable {
        sharedPref.put("language", language)
        return Completable.complete()
    }
}
