/*
 * Holds an optional campaign type and a list of card types, and moves them through an Android
 * Parcel by their enum names. writeToParcel writes a presence flag, the campaign name, the list
 * size and each card name, and CREATOR reads them back in that same order, so the two sides must
 * change together.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.CardType

class SearchTypeModel(
        var privilegeCampaignType: CampaignType? = null,
        var privilegeCardTypeList: List<CardType> = listOf()) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchTypeModel> = object : Parcelable.Creator<SearchTypeModel> {
            override fun createFromParcel(source: Parcel): SearchTypeModel {
                // A nonzero flag means a name follows; zero means the campaign type was null and
                // no string was written for it.
                val resCampaignType = if (source.readInt() != 0) {
                    CampaignType.valueOf(source.readString()!!)
                } else {
                    null
                }

                val resCardTypeSize = source.readInt()
                var i = resCardTypeSize
                val resCardTypeList = mutableListOf<CardType>()
                // Counts down from the written size, so a size of 2 reads two names; valueOf
                // throws if a name matches no CardType constant.
                while (i != 0) {
                    resCardTypeList.add(CardType.valueOf(source.readString()!!))
                    i--
                }
                return SearchTypeModel(resCampaignType, resCardTypeList)
            }

            override fun newArray(size: Int): Array<SearchTypeModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (privilegeCampaignType != null) {
            dest.writeInt(1)
            dest.writeString(privilegeCampaignType?.name)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(privilegeCardTypeList.size)
        privilegeCardTypeList.forEach {
            dest.writeString(it.name)
        }
    }

}
