/*
 * Carries one privilege's display and redemption data and moves it between Android components
 * through a Parcel. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence, so adding, removing or
 * reordering a field must be done in both places together. Each nullable field is preceded by an
 * int marker, enums travel as their constant names, and the card-type list travels as a count
 * followed by names.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.CardType

data class PrivilegeModel(
    val privilegeId: String = "",
    val privilegeTitle: String = "",
    val privilegeDetail: String = "",
    val privilegeTermAndCondition: String = "",
    val privilegeContentType: String = "",
    val privilegeTypeName: String = "",
    val privilegeStatus: String = "",
    val privilegeCampaignCode: String = "",
    val privilegeCampaignType: CampaignType? = null,
    var privilegeIsShowRedeemButton: Boolean = false,
    var privilegeIsFavorite: Boolean = false,
    val privilegeCardTypeList: List<CardType> = listOf(),
    val privilegeCategory: List<String> = listOf(),
    val privilegeExpire: String = "",
    val privilegeRedeemPoint: String = "",
    val privilegeImageInfo: ImageInfo = ImageInfo(),
    val privilegeDiscountInfo: String = "",
    val privilegeInfo: PrivilegeInfoModel? = PrivilegeInfoModel(),
    val privilegeProductId: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privilegeId)
        parcel.writeString(privilegeTitle)
        parcel.writeString(privilegeDetail)
        parcel.writeString(privilegeTermAndCondition)
        parcel.writeString(privilegeContentType)
        parcel.writeString(privilegeTypeName)
        parcel.writeString(privilegeStatus)
        parcel.writeString(privilegeCampaignCode)

        // A 1 or 0 marker comes first so the reader knows whether a name string follows; because
        // the enum is sent by name, renaming a CampaignType constant makes valueOf throw on an
        // existing parcel.
        if (privilegeCampaignType != null) {
            parcel.writeInt(1)
            parcel.writeString(privilegeCampaignType.name)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (privilegeIsShowRedeemButton) 1 else 0)
        parcel.writeInt(if (privilegeIsFavorite) 1 else 0)

        // The size goes first so the reader's repeat loop knows how many names to consume; for
        // example a list of two cards writes 2 followed by two name strings, and an empty list
        // writes only 0.
        parcel.writeInt(privilegeCardTypeList.size)
        privilegeCardTypeList.forEach { cardType ->
            parcel.writeString(cardType.name)
        }
        parcel.writeStringList(privilegeCategory)
        parcel.writeString(privilegeExpire)
        parcel.writeString(privilegeRedeemPoint)
        parcel.writeParcelable(privilegeImageInfo, flags)
        parcel.writeString(privilegeDiscountInfo)
        // privilegeInfo is written inline through its own writeToParcel rather than
        // writeParcelable, so no class name precedes it and the reader calls
        // PrivilegeInfoModel.createFromParcel directly after seeing the marker 1.
        if (privilegeInfo != null) {
            parcel.writeInt(1)
            privilegeInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(privilegeProductId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivilegeModel> {

        /**
         * Arguments are positional, so their order must match both the constructor's parameters
         * and the write order; each !! throws NullPointerException if a read yields null, as
         * happens when the parcel layout does not match.
         */
        override fun createFromParcel(parcel: Parcel): PrivilegeModel {
            return PrivilegeModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) CampaignType.valueOf(parcel.readString()!!) else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                ArrayList<CardType>().apply {
                    repeat(parcel.readInt()) {
                        add(CardType.valueOf(parcel.readString()!!))
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<ImageInfo>(PrivilegeModel::class.java.classLoader)!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) PrivilegeInfoModel.createFromParcel(parcel) else null,
                parcel.readString()!!
            )
        }

        /**
         * Lets Parcel allocate typed arrays of this class, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<PrivilegeModel?> {
            return arrayOfNulls(size)
        }
    }

}
