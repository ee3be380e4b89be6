package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType

import h.b.b

class SaveCurrentLanguageFromDeviceUseCaseImpl(private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
                                               private val saveCurrentLanguageUseCase: SaveCurrentLanguageUseCase) : SaveCurrentLanguageFromDeviceUseCase {
    override fun execute(language: String): b {
        return getCurrentLanguageUseCase
                .execute()
                .k { it == LanguageType.DEFAULT }
                .b {
                    saveCurrentLanguageUseCase.execute(language)
                }
    }
}
