/*
 * Declares a source of the app's current language as a Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import io.reactivex.Single

interface GetCurrentLanguageUseCase {
    fun execute(): Single<LanguageType>
}
