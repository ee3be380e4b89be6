package com.vellelia.android.trueyou.domain.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.vellelia.android.trueyou.common.MainCategoryType

/**
 * DSCSearchModel.
 * @property dscSearchMerchantId type String.
 * @property dscSearchLat type Double.
 * @property dscSearchLon type Double.
 * @property isCurrently type Boolean.
 * @constructor Constructor
 */
class DSCSearchModel(
        var dscSearchMerchantId: String = "",
        var dscSearchLat: Double = 0.0,
        var dscSearchLon: Double = 0.0,
        var isCurrently: Boolean = false,
        var dscSearchMainCategoryType: List<MainCategoryType> = emptyList()
) : DSCShelfModel(), ClusterItem {
    /**
     * Built fresh from the mutable coordinates; if they keep the 0.0 defaults, the marker sits at
     * latitude 0, longitude 0.
     */
    override fun getPosition(): LatLng = LatLng(dscSearchLat, dscSearchLon)
    /**
     * Marker text reuses the inherited shelf fields, so editing detail or titleName changes the
     * map marker too.
     */
    override fun getSnippet(): String = detail
    override fun getTitle(): String = titleName
}
