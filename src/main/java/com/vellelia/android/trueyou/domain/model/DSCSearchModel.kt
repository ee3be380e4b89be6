/*
 * Extends the shelf model with a merchant id, a latitude/longitude pair, a flag and a category
 * list, and supplies the map position, title and snippet used for marker clustering. Parcelling is
 * hand-written: writeToParcel writes the shelf fields first and then this model's own, and CREATOR
 * reads back in that same order, so the two must change together.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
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
    override fun getPosition(): LatLng = LatLng(dscSearchLat, dscSearchLon)
    /**
     * The snippet and title come from the inherited detail and titleName.
     */
    override fun getSnippet(): String = detail
    override fun getTitle(): String = titleName

    /**
     * The shelf fields first, then this model's own, in the order CREATOR reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(dscSearchMerchantId)
        parcel.writeDouble(dscSearchLat)
        parcel.writeDouble(dscSearchLon)
        // The Boolean is stored as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isCurrently) 1 else 0)
        // Categories are stored by enum name; on reading, valueOf accepts only names that match an
        // existing MainCategoryType constant.
        parcel.writeStringList(dscSearchMainCategoryType.map { it.name })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DSCSearchModel> = object : Parcelable.Creator<DSCSearchModel> {
            override fun createFromParcel(parcel: Parcel): DSCSearchModel {
                // Reading the shelf first moves the parcel past its fields, so the next read
                // starts at the merchant id.
                val shelf = DSCShelfModel.CREATOR.createFromParcel(parcel)
                return DSCSearchModel(
                        dscSearchMerchantId = parcel.readString()!!,
                        dscSearchLat = parcel.readDouble(),
                        dscSearchLon = parcel.readDouble(),
                        isCurrently = parcel.readInt() != 0,
                        dscSearchMainCategoryType = parcel.createStringArrayList()!!.map { MainCategoryType.valueOf(it) }
                ).apply { takeShelfFields(shelf) }
            }

            override fun newArray(size: Int): Array<DSCSearchModel?> = arrayOfNulls(size)
        }
    }
}
