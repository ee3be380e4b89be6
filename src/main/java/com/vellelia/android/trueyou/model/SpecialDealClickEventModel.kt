/*
 * Immutably holds a merchant detail with its privilege and recommendation schema ids for one
 * special-deal click.
 */
package com.vellelia.android.trueyou.model

import com.vellelia.android.trueyou.domain.model.MerchantDetailModel

class SpecialDealClickEventModel(
        val merchantDetailModel: MerchantDetailModel,
        val privilegeId: String,
        val recommendationSchemaId: String
)
