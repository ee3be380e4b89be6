/*
 * Parcelable model of a point shelf group holding bilingual titles, an optional type, a
 * category-filter flag and a list of ShelfModel entries. writeToParcel and
 * Creator.createFromParcel must keep the same field order, including the type marker and the item
 * count that precedes the list. getTitle picks which title to show for a language code.
 */
package com.vellelia.android.trueyou.domain.model.truepoint

import android.os.Parcel
import android.os.Parcelable

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.TruePointType
import com.vellelia.android.trueyou.domain.model.ShelfModel

import java.util.ArrayList

class TruePointShelvesModel(var id: String = "",
                            var titleEn: String = "",
                            var titleTh: String = "",
                            var type: TruePointType? = null,
                            var isCategoryFilter: Boolean = false,
                            var dscShelfModelList: List<ShelfModel> = emptyList()
) : Parcelable {

    /**
     * Resolves the code with LanguageType.tranValueOf. THAI gives titleTh, ENGLISH gives titleEn,
     * and any other result falls back to titleTh.
     */
    fun getTitle(language: String): String {
        val languageType = LanguageType.tranValueOf(language)
        return when (languageType) {
            LanguageType.THAI -> titleTh
            LanguageType.ENGLISH -> titleEn
            else -> titleTh
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(titleEn)
        dest.writeString(titleTh)
        if (type != null) {
            dest.writeInt(1)
            dest.writeString(type!!.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isCategoryFilter) 1 else 0)
        // The count is written first so the reader knows how many items follow. Each ShelfModel is
        // then written with writeParcelable.
        dest.writeInt(dscShelfModelList.size)
        for (item in dscShelfModelList) {
            dest.writeParcelable(item, flags)
        }
    }

    class Creator : Parcelable.Creator<TruePointShelvesModel> {

        override fun createFromParcel(source: Parcel): TruePointShelvesModel {
            val id = source.readString()
            val titleEn = source.readString()
            val titleTh = source.readString()
            val type: TruePointType? = if (source.readInt() != 0) TruePointType.valueOf(source.readString()!!) else null
            val isCategoryFilter = source.readInt() != 0
            val listSize = source.readInt()
            val listItem: MutableList<ShelfModel> = ArrayList(listSize)
            // The range listSize downTo 1 runs exactly listSize times, so a count of 3 gives 3
            // reads, and a count of 0 or less gives none.
            for (i in listSize downTo 1) {
                // Each item is loaded with this class's class loader, and the !! throws if a null
                // entry is read.
                val item: ShelfModel = source.readParcelable(TruePointShelvesModel::class.java.classLoader)!!
                listItem.add(item)
            }
            return TruePointShelvesModel(
                    id!!, titleEn!!, titleTh!!, type, isCategoryFilter, listItem)
        }

        override fun newArray(size: Int): Array<TruePointShelvesModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TruePointShelvesModel> = Creator()
    }
}
