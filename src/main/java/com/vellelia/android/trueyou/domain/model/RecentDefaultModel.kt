/*
 * A Parcelable holding a recent entry's name, value and RecentType. writeToParcel writes all three
 * as strings, and the private constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.RecentType

class RecentDefaultModel(

        var recentName: String = "",
        var recentValue: String = "",
        var recentType: RecentType = RecentType.notFoundType
) : Parcelable {
    /**
     * Both strings are asserted non-null, and valueOf throws if the stored name matches no
     * RecentType constant, so the read order must stay name, value, type.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        RecentType.valueOf(parcelIn.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(recentName)
            writeString(recentValue)
            writeString(recentType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecentDefaultModel> {
        override fun createFromParcel(source: Parcel): RecentDefaultModel {
            return RecentDefaultModel(source)
        }

        override fun newArray(size: Int): Array<RecentDefaultModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<RecentDefaultModel> = Creator()
    }

}
