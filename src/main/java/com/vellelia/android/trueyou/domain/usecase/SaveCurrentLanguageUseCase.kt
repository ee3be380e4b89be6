package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

/**
 * Saves the given language as the current one; the result type is Completable.
 */
interface SaveCurrentLanguageUseCase {
    fun execute(language: String): Completable
}
