/*
 * Contract for fetching the app's about information once, as a Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.AboutAppModel
import io.reactivex.Single

interface GetAboutUseCase {
    fun execute(): Single<AboutAppModel>
}
