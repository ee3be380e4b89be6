/*
 * Carries a coupon id and barcode across Android Parcels. writeToParcel writes id then barcode,
 * and CREATOR rebuilds the object through the Parcel constructor, which reads them back in that
 * same order.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class MySevenElevenCouponIDModel(var id: String = "",
                                 var barcode: String = ""): Parcelable {
    /**
     * Swapping these two reads would silently exchange id and barcode.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(barcode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MySevenElevenCouponIDModel> = object : Parcelable.Creator<MySevenElevenCouponIDModel> {
            override fun createFromParcel(source: Parcel): MySevenElevenCouponIDModel = MySevenElevenCouponIDModel(source)
            override fun newArray(size: Int): Array<MySevenElevenCouponIDModel?> = arrayOfNulls(size)
        }
    }
}
