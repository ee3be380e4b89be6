/*
 * Holds one free gift offer as mutable fields with empty defaults, keeping every date as a string.
 * @Parcelize generates the Parcelable code, so a gift can travel in an Android Bundle or Intent.
 */
package com.vellelia.android.trueyou.domain.model.freestuff

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.internal.bind.util.ISO8601Utils
import com.vellelia.android.trueyou.domain.model.ImageInfo
import kotlinx.android.parcel.Parcelize
import java.text.ParsePosition
import java.util.Date

@Parcelize
class FreeGiftModel(
        var id: String = "",
        var title: String = "",
        var detail: String = "",
        var condition: String = "",
        var termAndCondition: String = "",
        var publishDate: String = "",
        var expiredDate: String = "",
        var imageInfo: ImageInfo = ImageInfo(),
        var winnerMessage: String = "",
        var startDate: String = "") : Parcelable {

    /**
     * A gift counts as present only when it has an id, so a default-built instance reports false.
     */
    fun isAvailable(): Boolean {
        return this.id.isNotEmpty()
    }

    // Parses the ISO-8601 start date string into a Date
    @get:SuppressLint("SimpleDateFormat")
    val startDateTime: Date
        get() = ISO8601Utils.parse(this.startDate, ParsePosition(0))
}
