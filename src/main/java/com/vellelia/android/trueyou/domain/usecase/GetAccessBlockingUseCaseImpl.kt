/*
 * Builds the access-blocking model by zipping the current language with the remote access-blocking
 * response and choosing the message for that language.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.remoteconfig.AccessBlockingTokenFirebaseRepository
import com.vellelia.android.trueyou.domain.model.GetAccessBlockingModel
import com.vellelia.android.trueyou.firebase.model.accessblocking.AccessBlockingResponse
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetAccessBlockingUseCaseImpl(
        private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
        private val accessBlockingTokenFirebaseRepository: AccessBlockingTokenFirebaseRepository
) : GetAccessBlockingUseCase {
    override fun execute(): Single<GetAccessBlockingModel> {
        // zipWith emits only after both Singles succeed; an error from either one fails the whole
        // result.
        return getCurrentLanguageUseCase.execute()
                .zipWith(accessBlockingTokenFirebaseRepository.getAccessBlocking(),
                        BiFunction { t1: LanguageType, t2: AccessBlockingResponse -> Pair(t1, t2) }).map {

                    // Only ENGLISH selects messageEN; any other language value falls back to
                    // messageTH.
                    val message = if (it.first == LanguageType.ENGLISH)
                        it.second.messageEN
                    else
                        it.second.messageTH

                    // A missing message or minVersion becomes an empty string, so neither model
                    // field is null.
                    return@map GetAccessBlockingModel(
                            message ?: "",
                            it.second.minVersion ?: ""
                    )
                }
    }
}
