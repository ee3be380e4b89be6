/*
 * Holds one shelf item's display, date, flag, recommendation and browser-link data, and moves it
 * across a Parcel. writeToParcel and Creator.createFromParcel must treat the fields in the same
 * order and the same encoding, since the parcel carries no field names. Nullable enums are sent as
 * a presence int, then the constant's name. Subclasses can reuse the base creator and copy its
 * result in with takeShelfFields.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.DSCShelfType

/**
 * Open so subclasses can add fields, and every parameter has a default, so DSCShelfModel() gives
 * empty strings and lists, false flags, zero rating and null type and campaignType.
 */
open class DSCShelfModel(
        var id: String = "",
        var titleName: String = "",
        var imageIcon: String = "",
        var detail: String = "",
        var isFavorite: Boolean = false,
        var rating: Float = 0.0f,
        var discount: String = "",
        var imageInfo: ImageInfo = ImageInfo(),
        var publishDate: String = "",
        var expireDate: String = "",
        var isWeMall: Boolean = false,
        var type: DSCShelfType? = null,
        var campaignType: CampaignType? = null,
        var category: List<String> = emptyList(),
        var recommendationSchemaId: String = "",
        var recommendationCategory: String = "",
        var internalBrowser: String = "",
        var internalHost: List<String> = emptyList(),
        var externalBrowser: String = "",
        var isPointAndPay: Boolean = false,
        var shelfId:String = "",
        var shelfName:String = ""

) : ViewTypeModel(), Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the parcel layout, so a new or moved field must change
     * createFromParcel at the same position. Booleans go out as 1 or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(titleName)
        writeString(imageIcon)
        writeString(detail)
        writeInt(if (isFavorite) 1 else 0)
        writeFloat(rating)
        writeString(discount)
        // imageInfo goes in as a nested Parcelable, and the reader loads it with DSCShelfModel's
        // class loader.
        writeParcelable(imageInfo, flags)
        writeString(publishDate)
        writeString(expireDate)
        writeInt(if (isWeMall) 1 else 0)
        // A null type writes only 0, and a non-null one writes 1 and then its name, so the reader
        // checks the int before it reads a string.
        if (type != null) {
            writeInt(1)
            writeString(type!!.name)
        } else {
            writeInt(0)
        }
        if (campaignType != null) {
            writeInt(1)
            writeString(campaignType!!.name)
        } else {
            writeInt(0)
        }
        // Lists go out with their length first, and the reader rebuilds them as ArrayLists.
        writeStringList(category)
        writeString(recommendationSchemaId)
        writeString(recommendationCategory)
        writeString(internalBrowser)
        writeStringList(internalHost)
        writeString(externalBrowser)
        writeInt(if (isPointAndPay) 1 else 0)
        writeString(shelfId)
        writeString(shelfName)
    }

    /**
     * Takes the shelf fields of [shelf], as Creator read them from a parcel, so a subclass's
     * creator reads the shelf part first and its own fields after it.
     */
    protected fun takeShelfFields(shelf: DSCShelfModel) {
        // These assignments share references, so imageInfo and both lists remain the same objects
        // that shelf holds.
        id = shelf.id
        titleName = shelf.titleName
        imageIcon = shelf.imageIcon
        detail = shelf.detail
        isFavorite = shelf.isFavorite
        rating = shelf.rating
        discount = shelf.discount
        imageInfo = shelf.imageInfo
        publishDate = shelf.publishDate
        expireDate = shelf.expireDate
        isWeMall = shelf.isWeMall
        type = shelf.type
        campaignType = shelf.campaignType
        category = shelf.category
        recommendationSchemaId = shelf.recommendationSchemaId
        recommendationCategory = shelf.recommendationCategory
        internalBrowser = shelf.internalBrowser
        internalHost = shelf.internalHost
        externalBrowser = shelf.externalBrowser
        isPointAndPay = shelf.isPointAndPay
        shelfId = shelf.shelfId
        shelfName = shelf.shelfName
    }

    class Creator : Parcelable.Creator<DSCShelfModel> {
        /**
         * Each !! throws NullPointerException if the parcel has null at that position.
         */
        override fun createFromParcel(`in`: Parcel): DSCShelfModel = with(`in`) {
            DSCShelfModel(
                    id = readString()!!,
                    titleName = readString()!!,
                    imageIcon = readString()!!,
                    detail = readString()!!,
                    isFavorite = readInt() != 0,
                    rating = readFloat(),
                    discount = readString()!!,
                    imageInfo = readParcelable<ImageInfo>(DSCShelfModel::class.java.classLoader)!!,
                    publishDate = readString()!!,
                    expireDate = readString()!!,
                    isWeMall = readInt() != 0,
                    type = if (readInt() != 0) {
                        // valueOf throws IllegalArgumentException if the written name matches no
                        // DSCShelfType constant.
                        DSCShelfType.valueOf(readString()!!)
                    } else {
                        null
                    },
                    campaignType = if (readInt() != 0) {
                        CampaignType.valueOf(readString()!!)
                    } else {
                        null
                    },
                    category = createStringArrayList()!!,
                    recommendationSchemaId = readString()!!,
                    recommendationCategory = readString()!!,
                    internalBrowser = readString()!!,
                    internalHost = createStringArrayList()!!,
                    externalBrowser = readString()!!,
                    isPointAndPay = readInt() != 0,
                    shelfId = readString()!!,
                    shelfName = readString()!!
                    )
        }

        override fun newArray(size: Int): Array<DSCShelfModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DSCShelfModel> = DSCShelfModel.Creator()
    }
}
