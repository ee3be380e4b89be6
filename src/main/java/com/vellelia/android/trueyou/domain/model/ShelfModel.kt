package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.CampaignType

/**
 * Instances go into the shelf list parcelled by SeeMoreDSCModel. A null slugs is kept distinct
 * from an empty list.
 */
class ShelfModel(
        var shelvesOriginalId: String = "",
        var shelvesRedeemPoint: String = "",
        var shelvesCampaignCode: String = "",
        var shelvesCampaignType: CampaignType? = null,
        var slugs : List<String>? = null
) : DSCShelfModel()
