/*
 * Carries one page of merchant reviews (a total count, a next-page string and an optional list)
 * and parcels it by hand. writeToParcel emits the count, the string, a presence flag, then the
 * size and each item, and Creator reads that same sequence back.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class ListReviewsModel(val countTotal: Int, val nextPage: String,
                       val reviewsList: List<ReviewMerchantModel>?
) : Parcelable {

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(countTotal)
    writeString(nextPage)
    val mList = reviewsList
    if(mList != null) {
      writeInt(1)
      writeInt(mList.size)
      mList.forEach {
        // Items are written back to back with no length per item, so reading works only if each
        // item consumes exactly what it wrote.
        it.writeToParcel(this, 0)
      }
    } else {
      writeInt(0)
    }
  }

  class Creator : Parcelable.Creator<ListReviewsModel> {
    override fun createFromParcel(source: Parcel): ListReviewsModel = with(source) {
      ListReviewsModel(
        readInt(),
        readString()!!,
        {
          // A leading 0 marks a null list; otherwise the size and the items follow
          var nullableList: ArrayList<ReviewMerchantModel>? = null
          if (readInt() != 0) {
            val size: Int = readInt()
            // For example, a flag of 1 and a size of 3 reads three items, while a size of 0 gives
            // an empty list rather than null.
            val r = ArrayList<ReviewMerchantModel>(size)
            repeat(size) {
              r.add(parcelizeCreator<ReviewMerchantModel>().createFromParcel(source))
            }
            nullableList = r
          }
          nullableList
        }.invoke()
      )
    }

    override fun newArray(size: Int): Array<ListReviewsModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ListReviewsModel> = Creator()
  }
}
