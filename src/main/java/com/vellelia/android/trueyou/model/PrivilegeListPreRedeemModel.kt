/*
 * Carries login state, user points, card type and a privilege list between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order: login
 * flag as an int, points, the card type name, then the list size followed by each privilege's own
 * parcel data.
 */
package com.vellelia.android.trueyou.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.CardType
import com.vellelia.android.trueyou.domain.model.PrivilegeModel

class PrivilegeListPreRedeemModel(
        var isLogin: Boolean = false,
        var userPoint: String = "",
        var userCardType: CardType = CardType.OTHER, 
        var listPrivilegeModel: List<PrivilegeModel> = emptyList()
) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (this.isLogin) 1 else 0)
        dest.writeString(this.userPoint)
        // Stored by enum name; CardType.valueOf throws if the name read back is not a current
        // constant.
        dest.writeString(this.userCardType.name)
        // The size prefix tells the reader how many records follow; for example, 3 is followed by
        // three PrivilegeModel records.
        dest.writeInt(this.listPrivilegeModel.size)
        this.listPrivilegeModel.forEach { it.writeToParcel(dest, 0) }
    }

    class Creator : Parcelable.Creator<PrivilegeListPreRedeemModel> {
        override fun createFromParcel(source: Parcel): PrivilegeListPreRedeemModel {
            val isLogin: Boolean = source.readInt() != 0
            val userPoint = source.readString()!!
            val userCardType = CardType.valueOf(source.readString()!!)
            val privilegeList = mutableListOf<PrivilegeModel>()
            // Each PrivilegeModel reads its own fields from the shared parcel in sequence, so all
            // of them must be consumed in write order.
            repeat(source.readInt()) { privilegeList.add(PrivilegeModel.CREATOR.createFromParcel(source)) }
            return PrivilegeListPreRedeemModel(isLogin, userPoint, userCardType, privilegeList)
        }

        override fun newArray(size: Int): Array<PrivilegeListPreRedeemModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PrivilegeListPreRedeemModel> = Creator()
    }

}
