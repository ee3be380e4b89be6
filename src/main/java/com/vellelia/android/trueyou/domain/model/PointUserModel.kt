/*
 * Wraps a single point value as a string and passes it through Parcels. writeToParcel writes the
 * value, and CREATOR's constructor reads it back.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class PointUserModel(var point: String = ""): Parcelable {
    /**
     * The !! throws if the Parcel holds a null string at this position.
     */
    constructor(source: Parcel) : this(
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(point)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointUserModel> = object : Parcelable.Creator<PointUserModel> {
            override fun createFromParcel(source: Parcel): PointUserModel = PointUserModel(source)
            override fun newArray(size: Int): Array<PointUserModel?> = arrayOfNulls(size)
        }
    }
}
