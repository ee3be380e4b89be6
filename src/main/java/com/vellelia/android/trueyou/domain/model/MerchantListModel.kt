/*
 * Carries one merchant row for a list and passes it through an Android Parcel. The four strings
 * are written and read in the same order. The nested PrivilegeModel is then written in place and
 * read straight back with its own CREATOR, with no null marker, so the privilege data always
 * follows the strings.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class MerchantListModel(
        var id: String = "",
        var merchantTitle: String = "",
        var merchantThumb: String = "",
        var merchantDetail: String = "",
        var privilegeModel: PrivilegeModel = PrivilegeModel()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantListModel> = object : Parcelable.Creator<MerchantListModel> {
            override fun createFromParcel(parcel: Parcel): MerchantListModel = MerchantListModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PrivilegeModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<MerchantListModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(merchantTitle)
            writeString(merchantThumb)
            writeString(merchantDetail)
            // Written inline with flags 0. It must stay after the strings, where createFromParcel
            // expects it.
            privilegeModel.writeToParcel(parcel, 0)
        }
    }

}
