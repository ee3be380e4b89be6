/*
 * Carries login state, a mapping flag, point text, a card type and a privilege list between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * private Parcel constructor, reached through CREATOR, reads them back in exactly that order, so
 * the two must change together.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.CardType

class PrivilegePreRedeemModel(
    var isLogin: Boolean = false,
    var isMapping: Boolean = true,
    var point: String = "",
    var cardType: CardType = CardType.OTHER,
    var listPrivilegeModel: List<PrivilegeModel> = emptyList()

) : Parcelable {
    /**
     * Booleans arrive as ints, where any nonzero value reads as true. Both strings are asserted
     * non-null, and valueOf throws IllegalArgumentException if no CardType constant matches the
     * stored name.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readString()!!,
        CardType.valueOf(parcelIn.readString()!!),
        // The list is stored as its size followed by each element without null markers
        parcelIn.readInt().let { size ->
            ArrayList<PrivilegeModel>(size).apply {
                repeat(size) { add(PrivilegeModel.CREATOR.createFromParcel(parcelIn)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isLogin) 1 else 0)
            writeInt(if (isMapping) 1 else 0)
            writeString(point)
            writeString(cardType.name)
            writeInt(listPrivilegeModel.size)
            for (model in listPrivilegeModel) {
                // Each element writes itself with flags 0, and the constructor reads it back
                // through PrivilegeModel.CREATOR.
                model.writeToParcel(this, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PrivilegePreRedeemModel> {
        override fun createFromParcel(source: Parcel): PrivilegePreRedeemModel {
            return PrivilegePreRedeemModel(source)
        }

        override fun newArray(size: Int): Array<PrivilegePreRedeemModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
         * requires.
         */
        @JvmField
        final val CREATOR: Parcelable.Creator<PrivilegePreRedeemModel> = Creator()
    }

}
