/*
 * Combines a user's ID, points, card type and card info. The defaults describe an unknown user: an
 * empty ID, a NONE card type and a zero balance.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.UserCardType
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo

class UserInfoModel(
    var thaiId: String = "",
    var truePointInfo: TruePointInfo? = null,
    var cardType: UserCardType = UserCardType.NONE,
    var isTrue: Boolean = false,
    var trueCardInfo: TrueCardInfo? = null,
    var mainPointsBalance: Int = 0
)
