/*
 * Extends DSCShelfModel with an original id, a redeem point, a campaign code, an optional campaign
 * type and optional slugs, and parcels them after the base shelf fields. createFromParcel first
 * consumes the base fields through DSCShelfModel.CREATOR, then reads this model's fields, then
 * copies the base values in with takeShelfFields.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.CampaignType

class ShelfModel(
        var shelvesOriginalId: String = "",
        var shelvesRedeemPoint: String = "",
        var shelvesCampaignCode: String = "",
        var shelvesCampaignType: CampaignType? = null,
        var slugs : List<String>? = null
) : DSCShelfModel() {
    /**
     * The shelf fields first, then this model's own, in the order CREATOR reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(shelvesOriginalId)
        parcel.writeString(shelvesRedeemPoint)
        parcel.writeString(shelvesCampaignCode)
        // A null campaign type writes a null string, and createFromParcel maps that back to null
        // instead of calling valueOf.
        parcel.writeString(shelvesCampaignType?.name)
        // A null list is written as -1, which createStringArrayList reads back as null, so null
        // slugs survive the round trip.
        parcel.writeStringList(slugs)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShelfModel> = object : Parcelable.Creator<ShelfModel> {
            override fun createFromParcel(parcel: Parcel): ShelfModel {
                val shelf = DSCShelfModel.CREATOR.createFromParcel(parcel)
                return ShelfModel(
                        shelvesOriginalId = parcel.readString()!!,
                        shelvesRedeemPoint = parcel.readString()!!,
                        shelvesCampaignCode = parcel.readString()!!,
                        shelvesCampaignType = parcel.readString()?.let { CampaignType.valueOf(it) },
                        slugs = parcel.createStringArrayList()
                ).apply { takeShelfFields(shelf) }
            }

            override fun newArray(size: Int): Array<ShelfModel?> = arrayOfNulls(size)
        }
    }
}
