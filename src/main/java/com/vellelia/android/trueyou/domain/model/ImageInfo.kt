/*
 * Holds six image path strings and flattens them into an Android Parcel. The nested Creator
 * rebuilds an instance by reading the strings back in the order they were written, and CREATOR
 * exposes that Creator to the platform.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

open class ImageInfo(var thumbnail: String = "",
                var banner: String = "",
                var highlight: String = "",
                var highlight16x9: String = "",
                var logoSmall: String = "",
                var logoMiddle: String = "") : Parcelable {

  override fun describeContents() = 0
  /**
   * Parcel fields are positional, so this write order must stay identical to the read order in
   * Creator.createFromParcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(thumbnail)
    writeString(banner)
    writeString(highlight)
    writeString(highlight16x9)
    writeString(logoSmall)
    writeString(logoMiddle)
  }

  class Creator : Parcelable.Creator<ImageInfo> {
    override fun createFromParcel(source: Parcel): ImageInfo = with(source) {
      // A null string here throws a NullPointerException; the non-null properties mean
      // writeToParcel never writes one.
      ImageInfo(
        readString()!!,
        readString()!!,
        readString()!!,
        readString()!!,
        readString()!!,
        readString()!!
      )
    }

    override fun newArray(size: Int): Array<ImageInfo?> {
      return arrayOfNulls(size)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImageInfo> = Creator()

  }
}
