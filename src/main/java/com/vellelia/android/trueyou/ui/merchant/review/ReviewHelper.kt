/*
 * Computes display values for reviews: a rough line count for a comment, an avatar URL built from
 * an id, and a relative or absolute label for a creation timestamp. The methods share no state.
 */
package com.vellelia.android.trueyou.ui.merchant.review

import android.content.Context
import android.graphics.Rect
import android.text.TextPaint
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.utils.ScreenUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.roundToInt

class ReviewHelper {

    /**
     * Counts newline characters by searching again just past each match, so a comment with two
     * line breaks gives 2.
     */
    private fun countNewLineCharacter(comment: String): Int {
        var indexOf = comment.indexOf("\n")
        var count = 0
        while (indexOf != -1) {
            indexOf = comment.indexOf("\n", indexOf + 1)
            count++
        }
        return count
    }

    private fun getWidthOfTextview(context: Context): Int {
        val marginLeft = ScreenUtils.convertDIPToPixels(context, 16)
        val paddingExcerpt = ScreenUtils.convertDIPToPixels(context, 10)
        val containerWidth = ScreenUtils.getScreenWidth(context)
        // Subtracts four 16 dp margins and two 10 dp paddings; a 360 dp wide screen leaves 360 -
        // 64 - 20 = 276 dp, expressed in pixels.
        return containerWidth - marginLeft * 2 - paddingExcerpt * 2 - marginLeft * 2
    }

    fun estimateCountLine(comment: String, context: Context, textSize: Float): Int {
        val newLineCount = countNewLineCharacter(comment)

        val bounds = Rect()

        val textPaint = TextPaint()
        textPaint.textSize = textSize

        textPaint.getTextBounds(comment, 0, comment.length, bounds)
        val textWidth = getWidthOfTextview(context)
        // Integer division gives the extra wrapped lines. For example, 900 px of text in 400 px
        // adds 2, so with one newline the result is 1 + 2 + 1 = 4.
        val f = bounds.width() / textWidth
        return 1 + f + newLineCount
    }

    fun getImageUrl(ssoId: String): String {
        val url = "https://avatar.cdn.example/p80x80/"
        // A numeric id picks a folder by its remainder modulo 2000, so "12345" gives 345; an id
        // that does not parse as an Int leaves the folder segment empty.
        val avatarFolder = (ssoId.toIntOrNull())?.rem(2000)
        return "$url${avatarFolder ?: ""}/$ssoId.png"
    }

    fun getTime(createdAt: String, context: Context, currentLanguage: String): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val createdDate = sdf.parse(createdAt)
        val hoursSinceCreated = (calendar.timeInMillis - createdDate.time) / 3600000f
        var timeCreate: String

        // Elapsed hours are rounded, with a floor of 1. Both 20 minutes and 1.4 hours give 1 and
        // the singular string, 2 to 12 hours use the plural string, and more than 12 hours shows a
        // date.
        val time = hoursSinceCreated.roundToInt()
        val h = if (time < 1) 1 else time
        timeCreate = if (h == 1) {
            context.resources.getString(R.string.hour_ago).replace("xxx", h.toString())
        } else if (h > 12) {
            // Builds the date by hand in GMT: the day is zero-padded, the 0-based Calendar.MONTH
            // value indexes the list, and 543 is added to the year, so 2020 prints as 2563.
            if (currentLanguage.isNotEmpty() && LanguageType.tranValueOf(currentLanguage) == LanguageType.THAI) {
                calendar.time = createdDate
                var year: Int
                var month: Int
                var day: String

                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH)
                day = calendar.get(Calendar.DATE).toString()

                val monthListThai = listOf(
                        "ม.ค", "ก.พ", "มี.ค",
                        "เม.ย", "พ.ค", "มิ.ย",
                        "ก.ค", "ส.ค", "ก.ย",
                        "ต.ค", "พ.ย", "ธ.ค")
                day = if (day.toInt() < 10) "0$day"
                else day

                val monthNameThai = monthListThai[month]

                "$day $monthNameThai ${year + 543}"
            } else {
                // This formatter uses the default locale and time zone, unlike the GMT calendar in
                // the Thai branch.
                SimpleDateFormat("dd MMM yyyy").format(createdDate)
            }
        } else {
            context.resources.getString(R.string.hours_ago).replace("xxx", h.toString())
        }
        return timeCreate
    }
}
