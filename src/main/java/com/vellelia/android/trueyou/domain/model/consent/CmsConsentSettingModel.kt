/*
 * Holds the titles, button labels and warning text and image URL for a consent settings screen,
 * each defaulting to an empty string, and makes them Parcelable by hand. writeToParcel writes all
 * eleven fields in declaration order, and the Creator reads them back positionally in that same
 * order. Adding, removing or reordering a field means changing both lists together.
 */
package com.vellelia.android.trueyou.domain.model.consent

import android.os.Parcel
import android.os.Parcelable

data class CmsConsentSettingModel(
    val title: String = "",
    val sectionHeader: String = "",
    val agreeButton: String = "",
    val agreeAllButton: String = "",
    val enableAllButton: String = "",
    val cancelButton: String = "",
    val warningTitle: String = "",
    val warningImageUrl: String = "",
    val warningDetail: String = "",
    val warningAgreeButton: String = "",
    val warningCancelButton: String = ""
) : Parcelable {

    /**
     * Zero signals that no file descriptors are written; every field here is a String.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(sectionHeader)
        parcel.writeString(agreeButton)
        parcel.writeString(agreeAllButton)
        parcel.writeString(enableAllButton)
        parcel.writeString(cancelButton)
        parcel.writeString(warningTitle)
        parcel.writeString(warningImageUrl)
        parcel.writeString(warningDetail)
        parcel.writeString(warningAgreeButton)
        parcel.writeString(warningCancelButton)
    }

    class Creator : Parcelable.Creator<CmsConsentSettingModel> {

        /**
         * Each readString is non-null asserted, which holds for parcels written by writeToParcel
         * because every field is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): CmsConsentSettingModel {
            return CmsConsentSettingModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CmsConsentSettingModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmsConsentSettingModel> = Creator()
    }
}
