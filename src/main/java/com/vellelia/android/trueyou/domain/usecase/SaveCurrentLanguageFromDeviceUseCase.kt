package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

/**
 * Saves a language taken from the device; the result type is Completable.
 */
interface SaveCurrentLanguageFromDeviceUseCase {
    fun execute(language: String): Completable
}
