/*
 * Wraps one page of coupon id records together with its paging counters, for transfer through an
 * Android Parcel. writeToParcel puts the list size first, then every record, then five ints, and
 * createFromParcel consumes them in exactly that order. For example, two records give int 2, then
 * two record bodies, then total, page, page_total, offset and limit.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class MyCouponIDWithPaginateModel(
        //row in list
        var idList: List<MySevenElevenCouponIDModel>,
        //pagination model start
        var total: Int = 0,
        var page: Int = 0,
        var page_total: Int = 0,
        var offset: Int = 0,
        var limit: Int = 0
        //pagination model end
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCouponIDWithPaginateModel> = object : Parcelable.Creator<MyCouponIDWithPaginateModel> {
            override fun createFromParcel(parcel: Parcel): MyCouponIDWithPaginateModel = MyCouponIDWithPaginateModel(
                    arrayListOf<MySevenElevenCouponIDModel>().apply {
                        // couponId holds the entry count written by writeToParcel and sets how
                        // many records the loop reads.
                        val couponId = parcel.readInt()
                        for (i in 0 until couponId) {
                            this.add(MySevenElevenCouponIDModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())

            override fun newArray(size: Int): Array<MyCouponIDWithPaginateModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(idList.size)
            idList.forEach { it.writeToParcel(parcel, 0) }
            // These five must keep this order, because createFromParcel passes them by position as
            // total, page, page_total, offset, limit.
            writeInt(total)
            writeInt(page)
            writeInt(page_total)
            writeInt(offset)
            writeInt(limit)
        }
    }

}
