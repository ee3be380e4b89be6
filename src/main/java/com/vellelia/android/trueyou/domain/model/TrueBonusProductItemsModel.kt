/*
 * Describes one selectable product item, with its quota and remaining amounts kept as strings, and
 * serializes it to a Parcel. The seven strings are written and read in declaration order, followed
 * by the selection flag, so reordering a constructor parameter or a write call must be mirrored in
 * the other method. TrueBonusProductModel reads these items in sequence from its own parcel, so
 * the layout here also decides where the next item starts.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class TrueBonusProductItemsModel(
        // Product Name
        var productName: String = "",

        // Product Useable
        var productUseable: String = "",

        // Product ID
        var productID: String = "",

        // Product Campaign Code
        var productCampaignCode: String = "",

        // Product True Bonus Quota
        var productTrueBonusQuota: String = "",

        // Product True Bonus Remain
        var productTrueBonusRemain: String = "",

        // Product Type
        var productType: String = ""
        , var isUserSelected : Boolean = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrueBonusProductItemsModel> {
        override fun createFromParcel(parcel: Parcel): TrueBonusProductItemsModel {
            // Positional arguments map to productName through productType and then isUserSelected;
            // readString()!! throws if any string was written as null.
            return TrueBonusProductItemsModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TrueBonusProductItemsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(productName)
            writeString(productUseable)
            writeString(productID)
            writeString(productCampaignCode)
            writeString(productTrueBonusQuota)
            writeString(productTrueBonusRemain)
            writeString(productType)
            // The selection state is stored as 1 or 0, so a chosen item is still marked selected
            // after it is restored.
            writeInt(if(isUserSelected) 1 else 0)
        }
    }

}
