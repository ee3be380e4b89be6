/*
 * Carries the WeFresh flags, URL and client id, plus campaign, merchant and product ids, between
 * Android components as a Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PrivilegeInfoModel(
	var isWeFresh: Boolean = false,
	var weFreshUrl: String = "",
	var weFreshClientId: String = "",
	var isWeFreshEnable: Boolean = false,
	var subCampaignType: String = "",
	var merchantId: String = "",
	var productId: String = ""
) : Parcelable {

    //Parcelling part
    constructor(parcel: Parcel): this(
			parcel.readInt() != 0,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt() != 0,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go in as ints, 1 for true and 0 for false; the parcel constructor turns any
        // nonzero value back into true.
        parcel.writeInt(if (isWeFresh) 1 else 0)
        parcel.writeString(weFreshUrl)
        parcel.writeString(weFreshClientId)
        parcel.writeInt(if (isWeFreshEnable) 1 else 0)
        parcel.writeString(subCampaignType)
        parcel.writeString(merchantId)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR: Parcelable.Creator<PrivilegeInfoModel> {
        override fun createFromParcel(parcel: Parcel): PrivilegeInfoModel {
            return PrivilegeInfoModel(parcel)
        }

        /**
         * Returns an array of the given size with every slot null, for Parcel to fill when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<PrivilegeInfoModel?> {
            return arrayOfNulls(size)
        }
    }

///Parcelling part

}
