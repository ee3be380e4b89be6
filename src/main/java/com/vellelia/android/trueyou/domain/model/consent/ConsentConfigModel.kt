/*
 * Holds an enabled flag, a purpose slug and a shelf id, and parcels them by hand. The Creator
 * reads the fields in the exact order writeToParcel writes them, so both must change together.
 */
package com.vellelia.android.trueyou.domain.model.consent

import android.os.Parcel
import android.os.Parcelable

data class ConsentConfigModel(
    val enabled: Boolean,
    val purposeSlug: String,
    val shelfId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0; createFromParcel turns any non-zero value back
        // into true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(purposeSlug)
        parcel.writeString(shelfId)
    }

    class Creator : Parcelable.Creator<ConsentConfigModel> {

        override fun createFromParcel(parcel: Parcel): ConsentConfigModel {
            return ConsentConfigModel(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConsentConfigModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentConfigModel> = Creator()
    }
}
