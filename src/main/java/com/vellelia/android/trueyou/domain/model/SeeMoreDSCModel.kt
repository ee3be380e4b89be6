/*
 * Carries an id, a title and a list of DSCShelfModel entries through an Android Parcel.
 * writeToParcel writes the id, the title, the list size and then each entry as a parcelable, and
 * CREATOR reads them back in that order, so both sides must stay aligned.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class SeeMoreDSCModel(
        var id: String = "",
        var title: String = "",
        var listDSCShelf: List<DSCShelfModel> = listOf()) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SeeMoreDSCModel> = object : Parcelable.Creator<SeeMoreDSCModel> {
            override fun createFromParcel(source: Parcel): SeeMoreDSCModel {
                val resId = source.readString()
                val resTitle = source.readString()
                val resListDSCShelf = mutableListOf<DSCShelfModel>()
                val totalDSCShelf = source.readInt()
                var i = totalDSCShelf
                while (i != 0) {
                    // readParcelable uses the class name that writeParcelable stored, so a
                    // subclass such as ShelfModel is rebuilt through its own CREATOR.
                    resListDSCShelf.add(source.readParcelable(SeeMoreDSCModel::class.java.classLoader)!!)
                    i--
                }
                return SeeMoreDSCModel(resId!!, resTitle!!, resListDSCShelf)
            }

            override fun newArray(size: Int): Array<SeeMoreDSCModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(listDSCShelf.size)
        listDSCShelf.forEach {
            dest.writeParcelable(it, flags)
        }
    }

}
