/*
 * Fetches a 3CMP APIM token and sends the CTR for the message id only when that token is
 * non-empty. With an empty token the Completable completes at once, without calling sendCTR.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository
import io.reactivex.Completable

class SendCTR3CmpUseCaseImpl(private val getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase,
                             private val notificationApiRepository: NotificationApiRepository) : SendCTR3CmpUseCase {
    override fun execute(messageId: String): Completable {
        return getApim3CMPTokenUseCase.execute()
                .flatMapCompletable {
                    if (it.isNotEmpty())
                        notificationApiRepository.sendCTR(it, messageId)
                    else Completable.complete()

                }
    }
}
