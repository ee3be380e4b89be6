/*
 * Holds a deal type's name, value, image int, card type and selection state, and sends it through
 * a Parcel by writing and reading the five fields in one fixed order.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.CardType

class DealTypeModel(var name: String = "", var value: String = "", var image: Int = 0, var cardType: CardType, var selected: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(this@DealTypeModel.name)
        writeString(this@DealTypeModel.value)
        writeInt(this@DealTypeModel.image)
        // cardType is sent as its enum name, and the reader turns it back with CardType.valueOf,
        // which throws if no constant has that name.
        writeString(this@DealTypeModel.cardType.name)
        writeInt(if (this@DealTypeModel.selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DealTypeModel> {
        /**
         * The read order matches writeToParcel exactly, and an extra or moved field must change
         * both.
         */
        override fun createFromParcel(`in`: Parcel): DealTypeModel = with(`in`) {
            DealTypeModel(
                    name = readString()!!,
                    value = readString()!!,
                    image = readInt(),
                    cardType = CardType.valueOf(readString()!!),
                    selected = readInt() != 0)
        }

        override fun newArray(size: Int): Array<DealTypeModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealTypeModel> = DealTypeModel.Creator()
    }
}
