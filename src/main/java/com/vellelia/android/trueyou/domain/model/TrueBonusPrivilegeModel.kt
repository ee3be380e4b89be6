/*
 * Holds the text fields and two string lists that describe a single privilege, and flattens them
 * into a Parcel and back. writeToParcel and createFromParcel must handle the nine fields in the
 * same order, because any mismatch shifts every later value.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class TrueBonusPrivilegeModel (
        var privilegeId: String = "",
        var privilegeTitle: String = "",
        var privilegeDetail: String = "",
        var privilegeArticleCategory: List<String>? = listOf(),
        var privilegeTags: List<String>? = listOf(),
        var privilegeCampaignCode: String = "",
        var privilegeCampaignType: String = "",
        var privilegeThumb: String = "",
        var privilegeTypeName: String = "" ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrueBonusPrivilegeModel> {
        override fun createFromParcel(parcel: Parcel): TrueBonusPrivilegeModel {
            // Each readString()!! throws if a null string was read; the String properties are
            // non-null Kotlin types, so a parcel written by this class always has a value there.
            return TrueBonusPrivilegeModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrueBonusPrivilegeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 reports that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(privilegeId)
            writeString(privilegeTitle)
            writeString(privilegeDetail)
            // writeStringList marks a null list so that createStringArrayList returns null again,
            // so a null category or tag list survives the round trip and an empty list comes back
            // empty.
            writeStringList(privilegeArticleCategory)
            writeStringList(privilegeTags)
            writeString(privilegeCampaignCode)
            writeString(privilegeCampaignType)
            writeString(privilegeThumb)
            writeString(privilegeTypeName)
        }
    }
}
