/*
 * Declares fetching detail models for several merchants at once from one ids string.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import io.reactivex.Single

interface GetMerchantDetailListUseCase {
    fun execute(ids: String): Single<List<MerchantDetailModel>>
}
