package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ShopInformationModel
import h.b.u

/**
 * Returns a list of information entries for a single shop master id.
 */
interface GetShopInformationDetailUseCase {

    fun execute(
        masterId:String
    )
            : u<List<ShopInformationModel>>

}
