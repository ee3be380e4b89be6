/*
 * Serializable holder for a pocket's point balance, description and expiry date.
 */
package com.vellelia.android.trueyou.domain.model

import java.io.Serializable

class PointPocketModel: Serializable {
    var balance: Int = 0
    var description: String = ""
    var expiredDate: String = ""
}
