/*
 * Defines one call that returns a Single list of HistoryModel for a token and ssoId.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.HistoryModel
import io.reactivex.Single

interface MyStaffsUseCase {

    fun getHistoryList(accessToken: String, ssoId: String): Single<List<HistoryModel>>

}
