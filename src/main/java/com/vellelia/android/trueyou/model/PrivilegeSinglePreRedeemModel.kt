/*
 * Parcels login state, user points, card type and one privilege as a Parcelable. Fields are
 * written and read in the same order: the login flag as an int, the points string, the card type
 * name, then the privilege's own data.
 */
package com.vellelia.android.trueyou.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.CardType
import com.vellelia.android.trueyou.domain.model.PrivilegeModel

class PrivilegeSinglePreRedeemModel(
        var isLogin: Boolean = false,
        var userPoint: String = "",
        var userCardType: CardType = CardType.OTHER,
        var privilegeModel: PrivilegeModel = PrivilegeModel()
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the nested privilege last, so its reader starts right after the card type string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.isLogin) 1 else 0)
        dest.writeString(this.userPoint)
        dest.writeString(this.userCardType.name)
        this.privilegeModel.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<PrivilegeSinglePreRedeemModel> {
        /**
         * Kotlin evaluates these arguments left to right, which matches the write order;
         * reordering them would misread the parcel.
         */
        override fun createFromParcel(source: Parcel): PrivilegeSinglePreRedeemModel =
                PrivilegeSinglePreRedeemModel(
                        source.readInt() != 0,
                        source.readString()!!,
                        CardType.valueOf(source.readString()!!),
                        PrivilegeModel.CREATOR.createFromParcel(source)
                )

        override fun newArray(size: Int): Array<PrivilegeSinglePreRedeemModel?> =
                arrayOfNulls(size)
    }

    companion object {

        /**
         * A static CREATOR field is required for Android to rebuild this Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrivilegeSinglePreRedeemModel> = Creator()
    }
}
