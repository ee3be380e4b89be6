package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import h.b.Single

/**
 * Supplies the language whose mValue is sent with CMS consent requests.
 */
interface GetCurrentLanguageUseCase {
    fun execute(): Single<LanguageType>
}
