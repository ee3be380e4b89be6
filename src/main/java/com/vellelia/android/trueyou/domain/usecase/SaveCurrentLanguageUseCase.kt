package com.vellelia.android.trueyou.domain.usecase

import h.b.b

/**
 * Saves the given language as the current one; the result type is b.
 */
interface SaveCurrentLanguageUseCase {
    fun execute(language: String): b
}
