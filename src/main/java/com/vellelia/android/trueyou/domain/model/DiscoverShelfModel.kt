/*
 * Carries one discover-screen shelf: its display flags, shelf content lists and personal-tab
 * state, and moves it across Parcel boundaries. writeToParcel flattens every field in a fixed
 * sequence, and Creator.createFromParcel reads them back in exactly that sequence. Any field
 * added, removed or reordered must therefore change both sides together. CREATOR exposes the
 * Creator to the Android framework.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.DiscoverShelfType

class DiscoverShelfModel(var id: String = "",
                         var title: String = "",
                         var isShowSeeMore: Boolean = false,
                         var isShowAllRecommend: Boolean = false,
                         var isShowPersonalRecommend: Boolean = false,
                         var isShowPopularRecommend: Boolean = false,
                         override val viewType: DiscoverShelfType = DiscoverShelfType.FOUND_TYPE,
                         var listDSCShelf: List<DSCShelfModel> = emptyList(),
                         var positionTabPersonal: Int = 0,
                         var alreadyRenderPersonal: Boolean = false,
                         var listTabPersonalRecommend: List<TabPersonalRecommend> = emptyList(),
                         var listPersonalShelfModel: MutableList<PersonalShelfModel> = mutableListOf(),
                         var listPopular: List<DSCShelfModel> = emptyList()) : DiscoverItem(viewType), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isShowSeeMore) 1 else 0)
        parcel.writeInt(if (isShowAllRecommend) 1 else 0)
        parcel.writeInt(if (isShowPersonalRecommend) 1 else 0)
        parcel.writeInt(if (isShowPopularRecommend) 1 else 0)
        // The enum is written by its name and restored with valueOf, which throws if the name is
        // not a current DiscoverShelfType constant.
        parcel.writeString(viewType.name)
        // Each list is written as its size followed by its elements, and the reader uses that size
        // to build a list of the same length; for example, 3 is followed by three shelves.
        parcel.writeInt(listDSCShelf.size)
        listDSCShelf.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(positionTabPersonal)
        parcel.writeInt(if (alreadyRenderPersonal) 1 else 0)
        parcel.writeInt(listTabPersonalRecommend.size)
        listTabPersonalRecommend.forEach {
            // These entries are written with writeToParcel directly, without the class-name header
            // that writeParcelable adds, so the reader must call the matching creator rather than
            // readParcelable.
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(listPersonalShelfModel.size)
        listPersonalShelfModel.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(listPopular.size)
        listPopular.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiscoverShelfModel> {
        override fun createFromParcel(parcel: Parcel): DiscoverShelfModel {
            // Arguments are evaluated left to right, and each one takes the next value from the
            // parcel, so their order must match both the constructor's parameters and the write
            // order above.
            return DiscoverShelfModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    DiscoverShelfType.valueOf(parcel.readString()!!),
                    MutableList(parcel.readInt()) { parcel.readParcelable<DSCShelfModel>(DiscoverShelfModel::class.java.classLoader) } as List<DSCShelfModel>,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    MutableList(parcel.readInt()) { parcelizeCreator<TabPersonalRecommend>().createFromParcel(parcel) },
                    MutableList(parcel.readInt()) { PersonalShelfModel.CREATOR.createFromParcel(parcel) },
                    MutableList(parcel.readInt()) { parcel.readParcelable<DSCShelfModel>(DiscoverShelfModel::class.java.classLoader) } as List<DSCShelfModel>)
        }

        override fun newArray(size: Int): Array<DiscoverShelfModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverShelfModel> = Creator()
    }

}
