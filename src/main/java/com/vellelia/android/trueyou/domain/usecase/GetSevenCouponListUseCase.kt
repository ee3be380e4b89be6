/*
 * Declares how a list of SevenElevenCouponModel is fetched for a given limit, as a Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import io.reactivex.Single

interface GetSevenCouponListUseCase {

    fun execute(limit: Int)
            : Single<List<SevenElevenCouponModel>>

}
