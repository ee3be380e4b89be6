/*
 * Holds a merchant's detail data and flattens it into an Android Parcel. writeToParcel writes the
 * fields in constructor order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so the two must change together. Each nested list is written as its size followed by its items,
 * and the nullable review list also gets a presence flag in front.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MerchantDetailModel(
        var merchantId: String = "",

        var originalId: String = "",

        var merchantTitle: String = "",

        var merchantInfo: ImageInfo = ImageInfo(),

        var merchantGalleryId: String = "",

        var merchantGallery: MutableList<String> = arrayListOf(),

        var merchantDiscount: String = "",

        var merchantSpecialDealList: List<SpecialDealModel> = listOf(),

        var merchantReviewTotal: String = "",

        var merchantIsFavorite: Boolean = false,

        var merchantLastReview: List<ReviewMerchantModel>? = null,

        var merchantReviewAvg: String = ""

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantDetailModel> = object : Parcelable.Creator<MerchantDetailModel> {
            // Each readString is asserted non-null because writeToParcel writes only non-null
            // String properties.
            override fun createFromParcel(parcel: Parcel): MerchantDetailModel = MerchantDetailModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(MerchantDetailModel::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    arrayListOf<SpecialDealModel>().apply {
                        // The count comes first. A count of 3 reads three SpecialDealModel records
                        // back to back, and 0 gives an empty list.
                        val specialDealCount = parcel.readInt()
                        for (i in 0 until specialDealCount) {
                            this.add(parcelizeCreator<SpecialDealModel>().createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        arrayListOf<ReviewMerchantModel>().apply {
                            val lastReviewTotal = parcel.readInt()
                            for (i in 0 until lastReviewTotal) {
                                this.add(parcelizeCreator<ReviewMerchantModel>().createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    parcel.readString()!!)

            override fun newArray(size: Int): Array<MerchantDetailModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(merchantId)
            writeString(originalId)
            writeString(merchantTitle)
            writeParcelable(merchantInfo, flags)
            writeString(merchantGalleryId)
            writeStringList(merchantGallery)
            writeString(merchantDiscount)
            // The size goes first so the reader knows how many records to consume. Each item
            // writes itself with no header of its own.
            writeInt(merchantSpecialDealList.size)
            merchantSpecialDealList.forEach { it.writeToParcel(parcel, 0) }
            writeString(merchantReviewTotal)
            // Stored as 1 or 0; the reader treats any non-zero int as true.
            writeInt(if (merchantIsFavorite) 1 else 0)

            if (merchantLastReview != null) {
                writeInt(1)
                // A local copy lets the size and the loop work on one reference, even though the
                // property is a var.
                val lastReview: List<ReviewMerchantModel>? = merchantLastReview
                parcel.writeInt(lastReview!!.size)

                for (v in lastReview) {
                    v.writeToParcel(parcel, 0)
                }
            } else {
                writeInt(0)
            }

            // This must stay last to match the final readString in createFromParcel.
            writeString(merchantReviewAvg)
        }
    }
}
