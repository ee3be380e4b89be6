/*
 * Pairs a search model's latitude and longitude into a LatitudeLongitude value, returned by toKey.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.domain.model.LatitudeLongitude

fun DSCSearchModel.toKey(): LatitudeLongitude{
    return LatitudeLongitude(this.dscSearchLat,this.dscSearchLon)
}
