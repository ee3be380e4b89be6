/*
 * Groups an optional PrivilegeModel with a list of product items and parcels them as one nested
 * record. The layout is a privilege flag, the PrivilegeModel data when the flag is 1, the item
 * count, and then each item's own data. Both directions depend on PrivilegeModel and
 * TrueBonusProductItemsModel reading exactly what they wrote.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class TrueBonusProductModel (
        /// Privilege
        var trueBonusPrivilegeModel: PrivilegeModel? =null,

        /// Product Items
        var trueBonusProductItemsModel: List<TrueBonusProductItemsModel> = emptyList()) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrueBonusProductModel> {
        override fun createFromParcel(parcel: Parcel): TrueBonusProductModel {
            val hasTrueBonusPrivilege = parcel.readInt() != 0

            // With a flag of 0, nothing more is read for the privilege, so the next int is taken
            // as the item count.
            val privilegeModel = if (hasTrueBonusPrivilege)
                PrivilegeModel.createFromParcel(parcel)
            else
                null

            val size = parcel.readInt()
            // A count of 0 gives an empty list, so the item list is never null after reading.
            val productItemsList = mutableListOf<TrueBonusProductItemsModel>().apply {
                (0 until size).forEach {
                    add(TrueBonusProductItemsModel.createFromParcel(parcel))
                }
            }

            with(parcel){
                return TrueBonusProductModel(privilegeModel, productItemsList)
            }
        }

        override fun newArray(size: Int): Array<TrueBonusProductModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){

            // The labelled this refers to the model, because inside with(dest) the plain receiver
            // is the Parcel.
            val hasTrueBonusPrivilege = this@TrueBonusProductModel.trueBonusPrivilegeModel != null
            if(hasTrueBonusPrivilege){
                writeInt(1)
                this@TrueBonusProductModel.trueBonusPrivilegeModel?.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }

            val productItemsCount = this@TrueBonusProductModel.trueBonusProductItemsModel.size
            // The count goes before the items so that createFromParcel knows how many item records
            // to read.
            writeInt(productItemsCount)
            this@TrueBonusProductModel.trueBonusProductItemsModel.forEach {
                it.writeToParcel(dest, 0)
            }
        }
    }
}
