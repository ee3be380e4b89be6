/*
 * Holds a user's cardNumber, cardName, cardType, trueCardNumber and the front and back image
 * values, and converts them to and from a Parcel. The six values are written as strings in
 * declaration order, with the card type stored by its enum name, and createFromParcel reads them
 * back in that same order.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.UserCardType

class TrueCardInfo(var cardNumber: String = "",                     /* Card Number */
              var cardName: String = "",                       /* Card Name */
              var cardType: UserCardType = UserCardType.NONE,     /* Card Type */
              var trueCardNumber: String = "",                    /* True Card Number */
              var cardImageFront: String = "",                    /* Card image front */
              var cardImageBack: String = ""                      /* Card image back */
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrueCardInfo> {
        override fun createFromParcel(parcel: Parcel): TrueCardInfo {
            // UserCardType.valueOf throws if the stored name matches no constant, and each
            // readString()!! throws on a null string, so renaming a UserCardType constant breaks
            // reading parcels written under the old name.
            return TrueCardInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    UserCardType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TrueCardInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(cardNumber)
            writeString(cardName)
            // Storing the name rather than the ordinal keeps stored values valid when constants
            // are reordered, but not when they are renamed.
            writeString(cardType.name)
            writeString(trueCardNumber)
            writeString(cardImageFront)
            writeString(cardImageBack)
        }
    }
}
