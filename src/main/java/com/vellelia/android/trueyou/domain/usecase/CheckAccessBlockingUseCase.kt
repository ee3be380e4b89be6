/*
 * Contract for deciding whether the given app version is blocked.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.AccessBlockingModel
import io.reactivex.Single

interface CheckAccessBlockingUseCase {
    fun execute(versionName: String): Single<AccessBlockingModel>
}
