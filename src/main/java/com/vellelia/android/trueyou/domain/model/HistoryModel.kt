/*
 * A history row that can be sent through a Parcel, for example between screens. writeToParcel
 * writes the eleven fields in a fixed order, the nested Creator reads them back in the same order
 * to rebuild the object, and the static CREATOR field exposes that Creator to the platform. Any
 * field that is added or reordered must change in both places at once, or later reads take the
 * wrong values.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.HistoryItemType
import com.vellelia.android.trueyou.domain.model.wrapper.RedeemHistoryReadData

/**
 * One row of the user's history. historyRedeemMerchant is the stored redeem record, set only for
 * merchant and privilege rows.
 */
class HistoryModel(
    var historyId: String = "",
    var historyTitle: String = "",
    var historyDetail: String = "",
    var historyImageInfo: ImageInfo = ImageInfo(),
    var historyPointToUsed: Int = 0,
    var historyExpireDate: String = "",
    var historyDate: Long = 0L,
    var historyType: HistoryItemType? = null,
    var historyRedeemMerchant: RedeemHistoryReadData? = null,
    var historyRewardCode: String = "",
    var historyMessage: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order and Creator reads them back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(historyId)
        writeString(historyTitle)
        writeString(historyDetail)
        // Written as a nested Parcelable and read back with this class's class loader, which can
        // load ImageInfo.
        writeParcelable(historyImageInfo, flags)
        writeInt(historyPointToUsed)
        writeString(historyExpireDate)
        writeLong(historyDate)
        // The enum is written by name, and a null type is written as a null string; reading maps
        // null back to null, and valueOf throws on a name that no constant has.
        writeString(historyType?.name)
        // May be null; readParcelable then returns null, and the matching constructor argument
        // accepts that.
        writeParcelable(historyRedeemMerchant, flags)
        writeString(historyRewardCode)
        writeString(historyMessage)
    }

    class Creator : Parcelable.Creator<HistoryModel> {
        override fun createFromParcel(parcel: Parcel): HistoryModel = with(parcel) {
            // The !! reads hold because the String fields and the image are non-null properties,
            // so writeToParcel never writes null for them.
            HistoryModel(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readParcelable<ImageInfo>(HistoryModel::class.java.classLoader)!!,
                    readInt(),
                    readString()!!,
                    readLong(),
                    readString()?.let { HistoryItemType.valueOf(it) },
                    readParcelable(HistoryModel::class.java.classLoader),
                    readString()!!,
                    readString()!!
            )
        }

        override fun newArray(size: Int): Array<HistoryModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryModel> = Creator()
    }
}
