/*
 * Lets a redeem history entry pass through an Android Parcel. writeToParcel writes all thirteen
 * fields in a fixed order. It stores the two enums by their names and ImageInfo as a nested
 * Parcelable. Creator.createFromParcel reads the fields back in exactly that order, and the
 * CREATOR field hands Creator to the framework.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.HistoryItemType
import com.vellelia.android.trueyou.common.ImageCardType
import com.vellelia.android.trueyou.domain.model.ImageInfo

open class RedeemHistoryReadData(

        var ssoId: String,

        var merchantId: String,

        var merchantName: String,

        var cardType: ImageCardType,

        var privilegeName: String,

        var privilegeId: String,

        var privilegeRedeemPoint: String,

        var couponMessage: String,

        var couponCode: String,

        var timeStamp: Long,

        var imageInfo: ImageInfo,

        var expireDate: String,

        var historyType: HistoryItemType

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(ssoId)
        parcel.writeString(merchantId)
        parcel.writeString(merchantName)
        // The enum is written as its name string so createFromParcel can rebuild it with valueOf;
        // renaming a constant breaks reading data written under the old name.
        parcel.writeString(cardType.name)
        parcel.writeString(privilegeName)
        parcel.writeString(privilegeId)
        parcel.writeString(privilegeRedeemPoint)
        parcel.writeString(couponMessage)
        parcel.writeString(couponCode)
        parcel.writeLong(timeStamp)
        parcel.writeParcelable(imageInfo, flags)
        parcel.writeString(expireDate)
        parcel.writeString(historyType.name)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RedeemHistoryReadData> {

        /**
         * Reads must mirror the write order in writeToParcel exactly, or values land in the wrong
         * fields. A null string makes the !! throw, and an unknown enum name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): RedeemHistoryReadData {
            return RedeemHistoryReadData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ImageCardType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readParcelable<ImageInfo>(RedeemHistoryReadData::class.java.classLoader)!!,
                    parcel.readString()!!,
                    HistoryItemType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RedeemHistoryReadData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemHistoryReadData> = Creator()
    }
}
