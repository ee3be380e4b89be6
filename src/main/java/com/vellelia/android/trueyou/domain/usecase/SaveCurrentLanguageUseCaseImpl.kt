/*
 * Saves the given language string as the current language by delegating directly to the local
 * language repository and returning its Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository

import io.reactivex.Completable

class SaveCurrentLanguageUseCaseImpl(private val languageLocalRepository: LanguageLocalRepository) : SaveCurrentLanguageUseCase {
    override fun execute(language: String): Completable {
        return languageLocalRepository.saveCurrentLanguage(language)
    }
}
