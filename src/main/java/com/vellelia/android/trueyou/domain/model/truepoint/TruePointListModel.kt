/*
 * Parcelable model of a point list entry with English and Thai titles, active and category-filter
 * flags and an optional TruePointType. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. The companion CREATOR field is what Android looks up to rebuild instances from
 * a Parcel.
 */
package com.vellelia.android.trueyou.domain.model.truepoint

import android.os.Parcel
import android.os.Parcelable

import com.vellelia.android.trueyou.common.TruePointType

class TruePointListModel(
        var id: String = "",
        var titleEn: String = "",
        var titleTh: String = "",
        var isActive: Boolean = false,
        var isCategoryFilter: Boolean = false,
        var type: TruePointType? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeString(titleEn)
        parcel.writeString(titleTh)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isCategoryFilter) 1 else 0)
        // A 1 or 0 marker comes before the type, so a null type is stored as a lone 0 and a set
        // type as 1 followed by its enum name.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        } else {
            parcel.writeInt(0)
        }
    }


    class Creator : Parcelable.Creator<TruePointListModel> {
        override fun newArray(size: Int): Array<TruePointListModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): TruePointListModel {

            val id = parcel.readString()
            val titleEn = parcel.readString()
            val titleTh = parcel.readString()
            val isActive = parcel.readInt() != 0
            val isCategoryFilter = parcel.readInt() != 0
            // The enum name is read only when the marker is non-zero, and valueOf throws if that
            // name no longer matches a TruePointType constant.
            val type: TruePointType? = if (parcel.readInt() != 0) TruePointType.valueOf(parcel.readString()!!) else null
            return TruePointListModel(id!!, titleEn!!, titleTh!!, isActive, isCategoryFilter, type)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TruePointListModel> = Creator()
    }
}
