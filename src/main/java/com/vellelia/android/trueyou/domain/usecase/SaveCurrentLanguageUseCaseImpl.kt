package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository

import h.b.b

class SaveCurrentLanguageUseCaseImpl(private val languageLocalRepository: LanguageLocalRepository) : SaveCurrentLanguageUseCase {
    override fun execute(language: String): b {
        // Passes the language string to the repository unchanged, with no check.
        return languageLocalRepository.saveCurrentLanguage(language)
    }
}
