/*
 * Carries the login flag, customer flag, language and an optional list of product entries, and
 * converts them to and from an Android Parcel. writeToParcel writes the fields in a fixed order
 * and CREATOR reads them back in that same order, since a Parcel stores no field names. The list
 * goes out as a presence flag, a count, and then each TrueBonusProductModel's own parcel data, so
 * that class's read and write must also stay in step.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.LanguageType

class TrueBonusDetailsModel (
        // Variables

        // Is Login?
        var isLogin: Boolean = false,

        // Is TrueCustomer
        var isTrueCustomer: Boolean = false,

        // Language
        var language: LanguageType = LanguageType.DEFAULT,

        // Array Data
        var trueBonusModel: List<TrueBonusProductModel>? = emptyList()): Parcelable{

    companion object CREATOR : Parcelable.Creator<TrueBonusDetailsModel> {
        override fun createFromParcel(parcel: Parcel): TrueBonusDetailsModel {
            // Booleans are stored as ints, 1 for true and 0 for false, and any nonzero value reads
            // back as true.
            val isLogin = parcel.readInt() != 0
            val isTrueCustomer = parcel.readInt() != 0
            // The language is stored by enum name, so renaming a LanguageType constant breaks
            // reading parcels written under the old name; valueOf throws on an unknown name and !!
            // throws if the string is null.
            val lang = LanguageType.valueOf(parcel.readString()!!)

            // Check Model list not null
            val hasTrueBonusModelList = parcel.readInt() != 0
            // A flag of 0 restores null rather than an empty list; with flag 1 and a count of 3,
            // three product entries are read one after another from the same parcel.
            val trueBonusDetailsList = if(hasTrueBonusModelList){
                val size = parcel.readInt()
                mutableListOf<TrueBonusProductModel>().apply {
                    (0 until size).forEach { add(TrueBonusProductModel.createFromParcel(parcel)) }
                }
            } else {
                null
            }

            with(parcel){
                return TrueBonusDetailsModel(isLogin, isTrueCustomer, lang, trueBonusDetailsList)
            }
        }

        override fun newArray(size: Int): Array<TrueBonusDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(if(isLogin) 1 else 0)
            writeInt(if(isTrueCustomer) 1 else 0)
            writeString(language.name)

            // An empty list writes 1 and then 0, which reads back as an empty list, while null
            // writes only 0.
            if(trueBonusModel != null){
                writeInt(1)
                writeInt(trueBonusModel!!.size)
                trueBonusModel?.forEach {
                    it.writeToParcel(this, 0)
                }
            }else {
                writeInt(0)
            }
        }
    }
}
