/*
 * Loads about-app data from the remote-config repository and converts each result into the domain
 * AboutAppModel through an extension mapper.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.remoteconfig.AboutFirebaseRepository
import com.vellelia.android.trueyou.domain.model.AboutAppModel
import com.vellelia.android.trueyou.utils.extension.mapToAboutAppModel
import io.reactivex.Single

class GetAboutUseCaseImpl(
        private val aboutFirebaseRepository: AboutFirebaseRepository
) : GetAboutUseCase {
    override fun execute(): Single<AboutAppModel> {
        // A repository error skips the mapping and reaches the subscriber unchanged.
        return aboutFirebaseRepository.getAboutApp().map { it.mapToAboutAppModel() }
    }
}
