/*
 * Contract for loading a merchant's privileges as shelf models, with an optional limit.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ShelfModel
import io.reactivex.Single

interface GetMerchantPrivilegeListUseCase {
    fun execute(merchantId: String, limit: Int? = null): Single<List<ShelfModel>>
}
