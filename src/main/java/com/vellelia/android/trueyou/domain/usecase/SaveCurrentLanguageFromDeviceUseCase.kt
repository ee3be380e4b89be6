package com.vellelia.android.trueyou.domain.usecase

import h.b.b

/**
 * Saves a language taken from the device; the result type is b.
 */
interface SaveCurrentLanguageFromDeviceUseCase {
    fun execute(language: String): b
}
