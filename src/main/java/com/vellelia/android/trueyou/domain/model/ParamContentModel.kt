/*
 * Bundles a content id, an optional nested Parcelable and several string, int and flag fields, and
 * carries them across Android Parcels. writeToParcel and the Parcel constructor must stay in
 * lockstep, because each value is read back only by its position.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class ParamContentModel(var contentId: String = "",
                        var content: Parcelable? = null,
                        var param3: Int = 0,
                        var idType: String = "",
                        var deeplinkUrl: String = "",
                        var param6: String = "",
                        var isWeMall: Boolean = false,
                        var recommendationSchemaId: String = "",
                        var shelfId: String = "",
                        var shelfName: String = "",
                        var openFrom: String = "") : Parcelable {

    /**
     * The read order must match writeToParcel one for one. isWeMall comes back from the 1/0 int it
     * was written as.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable(ParamContentModel::class.java.classLoader),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    /**
     * Each write here has a matching read at the same position in the Parcel constructor. For
     * example, an isWeMall of false is written as 0 and read back as 0 != 0, which is false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        // content may be null. writeParcelable records the null, readParcelable in the constructor
        // then returns null, and content comes back as null.
        parcel.writeParcelable(content, flags)
        parcel.writeInt(param3)
        parcel.writeString(idType)
        parcel.writeString(deeplinkUrl)
        parcel.writeString(param6)
        parcel.writeInt(if (isWeMall) 1 else 0)
        parcel.writeString(recommendationSchemaId)
        parcel.writeString(shelfId)
        parcel.writeString(shelfName)
        parcel.writeString(openFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which Android's Parcel
     * finds by that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ParamContentModel> {
        override fun createFromParcel(parcel: Parcel): ParamContentModel {
            return ParamContentModel(parcel)
        }

        override fun newArray(size: Int): Array<ParamContentModel?> {
            return arrayOfNulls(size)
        }
    }

}
