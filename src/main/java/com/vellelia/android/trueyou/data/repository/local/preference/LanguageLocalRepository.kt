/*
 * Contract for the current language, which is saved as a raw string and read back converted to a
 * LanguageType.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.vellelia.android.trueyou.common.LanguageType
import io.reactivex.Completable
import io.reactivex.Single

interface LanguageLocalRepository {

    fun getCurrentLanguage(): Single<LanguageType>

    fun saveCurrentLanguage(language: String): Completable
}
