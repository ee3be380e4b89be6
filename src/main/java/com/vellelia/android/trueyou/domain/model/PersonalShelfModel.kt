/*
 * Holds a tab's list of shelves with its name and a render flag, and flattens them into a Parcel.
 * writeToParcel writes the shelf count, each shelf, the tab name and then the flag as 1 or 0. The
 * Parcel constructor reads these back in that order.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class PersonalShelfModel(var listDSCShelf: List<DSCShelfModel> = listOf(),
                         var tabName: String = "",
                         var alreadyRender: Boolean = false) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { count ->
                // The list is written as its size followed by each shelf
                ArrayList<DSCShelfModel>(count).apply {
                    repeat(count) {
                        // Exactly count shelves are read, so a count of 0 gives an empty list. The
                        // !! throws if a shelf entry comes back null.
                        add(parcel.readParcelable(PersonalShelfModel::class.java.classLoader)!!)
                    }
                }
            },
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listDSCShelf.size)
        for (model in listDSCShelf) {
            parcel.writeParcelable(model, flags)
        }
        parcel.writeString(tabName)
        parcel.writeInt(if (alreadyRender) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalShelfModel> {
        override fun createFromParcel(parcel: Parcel): PersonalShelfModel {
            return PersonalShelfModel(parcel)
        }

        override fun newArray(size: Int): Array<PersonalShelfModel?> {
            return arrayOfNulls(size)
        }
    }

}
