/*
 * Contract for applying a True Bonus product, given tokens, an optional TrueMove H number and the
 * OS version.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.TrueBonusApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductModel
import io.reactivex.Single

interface ApplyTrueBonusUseCase {
    fun execute(accessToken: String,
                mobileNumberForTrueMoveH: String,
                osVersion: String,
                trueBonusProductModel: TrueBonusProductModel): Single<TrueBonusApplyCampaignModel>
}
