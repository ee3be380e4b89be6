package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository
import io.reactivex.Single

/**
 * Keeps no state of its own; the stored language is the only source it reads.
 */
class GetCurrentLanguageUseCaseImpl(private val languageLocalRepository: LanguageLocalRepository) : GetCurrentLanguageUseCase {
	// Falls back to the default language when the stored one cannot be read
	override fun execute(): Single<LanguageType> = languageLocalRepository.getCurrentLanguage().onErrorReturn { LanguageType.DEFAULT }
}
