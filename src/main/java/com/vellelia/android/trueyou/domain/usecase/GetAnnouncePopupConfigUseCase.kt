/*
 * Contract for choosing which popup config to show for a given app version name.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.AnnouncePopupConfigModel
import io.reactivex.Single

interface GetAnnouncePopupConfigUseCase {

    fun execute(appVersionName: String): Single<AnnouncePopupConfigModel>
}
