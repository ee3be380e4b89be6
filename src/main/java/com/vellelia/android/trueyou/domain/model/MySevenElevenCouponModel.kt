/*
 * Holds one coupon's display text, barcode and paging numbers, and flattens them into a Parcel so
 * the object can pass between Android components. writeToParcel writes nine strings and then two
 * ints. The Parcel constructor, reached through CREATOR, reads them back by position in the same
 * order.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class MySevenElevenCouponModel(var id: String = "",
                               var thumb: String = "",
                               var name: String = "",
                               var expDate: String = "",
                               var detail: String = "",
                               var condition: String = "",
                               var howto: String = "",
                               var termAndCondition: String = "",
                               var barcode: String = "",
                               var totalPage: Int = 0,
                               var page: Int = 0): Parcelable {
    /**
     * Reads go by position: the nine strings fill id through barcode, then the two ints fill
     * totalPage and page. A new field must be added at the same place here and in writeToParcel,
     * or every later value shifts into the wrong field.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(thumb)
        writeString(name)
        writeString(expDate)
        writeString(detail)
        writeString(condition)
        writeString(howto)
        writeString(termAndCondition)
        writeString(barcode)
        // totalPage and page are written last as ints, so the constructor's two readInt calls must
        // come after the barcode string.
        writeInt(totalPage)
        writeInt(page)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MySevenElevenCouponModel> = object : Parcelable.Creator<MySevenElevenCouponModel> {
            override fun createFromParcel(source: Parcel): MySevenElevenCouponModel = MySevenElevenCouponModel(source)
            override fun newArray(size: Int): Array<MySevenElevenCouponModel?> = arrayOfNulls(size)
        }
    }
}
