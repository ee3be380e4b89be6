/*
 * Stores the device language only when the stored current language is LanguageType.DEFAULT.
 * Otherwise it completes without saving anything.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType

import io.reactivex.Completable

class SaveCurrentLanguageFromDeviceUseCaseImpl(private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
                                               private val saveCurrentLanguageUseCase: SaveCurrentLanguageUseCase) : SaveCurrentLanguageFromDeviceUseCase {
    override fun execute(language: String): Completable {
        return getCurrentLanguageUseCase
                .execute()
                .filter { it == LanguageType.DEFAULT }
                .flatMapCompletable {
                    saveCurrentLanguageUseCase.execute(language)
                }
    }
}
