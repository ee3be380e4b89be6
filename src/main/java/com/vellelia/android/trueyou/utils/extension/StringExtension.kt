/*
 * Turns server and user text into display or request forms by stripping spaces and HTML tags,
 * parsing versions, coordinates, dates and login JSON, and formatting card numbers, points and
 * URLs. The three template helpers share one paragraph-width cleanup before filling placeholders.
 * isEmptyWithoutHtmlTag builds on ignoreHtmlTag, and splitUrls and toFormattedCardNumber build on
 * removeSpace. No function keeps state between calls.
 */
package com.vellelia.android.trueyou.utils.extension

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.api.response.ssov4.LoginSuccessResponse
import com.vellelia.android.trueyou.utils.DateTimeUtils
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Non-integer parts become 0, e.g. "1.2.beta" gives [1, 2, 0]; null gives an empty list, while ""
 * gives [0].
 */
fun String?.convertVersionNameToList(): List<Int> {
    return this?.split(".")?.map { it.toIntOrNull() ?: 0 }
        ?: listOf()
}

fun String.removeSpace(): String {
    // Every whitespace character is dropped, not only the ends, e.g. " 12 34 " becomes "1234".
    return this.trim().replace("\\s".toRegex(), "")
}

fun String.toBearer(): String {
    return "Bearer $this"
}

/**
 * Remove all html tag
 */
fun String.ignoreHtmlTag(): String {
    // The lazy .*? ends each match at the first >, so "<b>Hi</b>&nbsp;" becomes "Hi"; newline
    // characters are then removed.
    return this.replace("\\<.*?\\>|&nbsp;".toRegex(), "")
        .replace("\\n".toRegex(), "")
}

fun String.isEmptyWithoutHtmlTag(): Boolean {
    // True for text holding only tags, &nbsp; and newlines, such as "<p>&nbsp;</p>"; spaces
    // between tags still count.
    return this.ignoreHtmlTag().isEmpty()
}

fun String.isMobileType(): Boolean {
    // Matches only a whole ten-digit string starting with 0, e.g. "0812345678"; spaces or a
    // country prefix fail.
    return "([0])\\d{9}".toRegex().matches(this)
}

fun String.toLatLng(): LatLng?{
    // Empty parts are dropped first, so "13.7,,100.5" still yields two numbers; unparsable parts
    // become null.
    val latLang =  this.split(",")
                    .filter { it.isNotEmpty() }
                    .map { it.toDoubleOrNull() }
    // Only the first two values count, e.g. "13.7,abc" gives null and "13.7,100.5,9" gives
    // LatLng(13.7, 100.5).
    return if(latLang.size > 1) {
        if(latLang[0] != null && latLang[1] != null){
            LatLng(latLang[0]!!,latLang[1]!!)
        } else null
    } else null
}

fun String.forArticleDetail(template:String):String{
    // Replaces a p tag whose only style is a pixel width, e.g. <p style="width: 320.5px;">, with a
    // plain <p>.
    val contentRemoveStyle = this.replace("<p style=\"width: \\d{0,10}(\\.)*\\d{0,10}px;(\\s)*\">".toRegex(),"<p>")
    return template
        .replace("ContentFontSize","36px")
        .replace("TopTitleFontSize","40px")
        .replace("SubtitleFontSize","38px")
        .replace("BodyContentHTML",contentRemoveStyle)
}

/**
 * Same cleanup and placeholders as forArticleDetail, with each font size 10px larger.
 */
fun String.forArticleDetailDialog(template:String):String{
    val contentRemoveStyle = this.replace("<p style=\"width: \\d{0,10}(\\.)*\\d{0,10}px;(\\s)*\">".toRegex(),"<p>")
    return template
        .replace("ContentFontSize","46px")
        .replace("TopTitleFontSize","50px")
        .replace("SubtitleFontSize","48px")
        .replace("BodyContentHTML",contentRemoveStyle)
}

fun String.forDetailPrivilege(header:String,template:String):String{
    // The width-and-height pattern runs before the width-only one, so an attribute pair becomes
    // one class="responsive".
    val contentRemoveStyle = this.replace("<p style=\"width: \\d{0,10}(\\.)*\\d{0,10}px;(\\s)*\">".toRegex(),"<p>")
            .replace("width: \\d{0,10}(\\.)*\\d{0,10}px".toRegex(),"")
            .replace("margin-left: \\d{0,10}(\\.)*\\d{0,10}px".toRegex(),"")
            .replace("width=\"\\d{0,10}(\\.)*\\d{0,10}\" height=\"\\d{0,10}(\\.)*\\d{0,10}\"".toRegex(),"class=\"responsive\"")
            .replace("width=\"\\d{0,10}(\\.)*\\d{0,10}\"".toRegex(),"class=\"responsive\"")
    // The header goes in as given, without the body's style cleanup.
    return template
        .replace("ContentFontSize","14px")
        .replace("HeaderFontSize","16px")
        .replace("TopTitleFontSize","28px")
        .replace("SubtitleFontSize","15px")
        .replace("HeaderContentHTML",header)
        .replace("BodyContentHTML",contentRemoveStyle)
}

fun String.splitUrls():List<String>{
    // Empty parts are kept, e.g. "a, ,b" gives ["a", "", "b"].
    return this.split(",").map { it.removeSpace() }
}

fun String?.checkEmptyAnalytics(defaultValue: String): String {
    return if(this.isNullOrEmpty()) defaultValue
    else this
}

fun String.isValidUrl(): String{
    return if(!this.startsWith("http://") && !this.startsWith("https://") && this.isNotEmpty())  "http://$this"
    else this
}

fun String.sendAnalytics(): String{
    return this.takeLast(100)
}

fun String.toLoginSuccessResponse(): LoginSuccessResponse {
    return Gson().fromJson(this, LoginSuccessResponse::class.java)
}

fun String.toFormattedCardNumber(): String {
    val cardNumber = this.removeSpace()
    // Groups run from the left, so 15 digits give "1234 5678 9012 345".
    val cardNumberMatcher = cardNumber.chunked(4)
    cardNumberMatcher.apply {
        return this.joinToString(" ")
    }
}

fun String.toFormattedExpireDate(context: Context): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val convertedTimeDateExpire: Date? = formatter.parse(this)
    val calendar = Calendar.getInstance()
    calendar.time = convertedTimeDateExpire
    // Any English locale, such as en_US, takes this branch; other locales go to the
    // Buddhist-year branch, e.g. 2024 + 543 = 2567.
    val date = if (Locale.getDefault().language == Locale.ENGLISH.language) {
        String.format(context.getString(R.string.truepoint_expiredDate_format), DateTimeUtils.convertDateShort(calendar.time.time, context))
    } else {
        // Buddhist era year
        val thaiYear = calendar[Calendar.YEAR] + 543
        String.format(context.getString(R.string.truepoint_expiredDate_format), thaiYear)
    }
    return date
}

fun String.toThematicFormattedExpireDate(context: Context): String {
    val timeExpire = DateTimeUtils.getConvertTime(this)
    val date = context.getString(R.string.txt_thematic_valid) + " " +DateTimeUtils.convertDateTimeShort(timeExpire, context)
    return date
}

fun String.pointFormatForPrivilege(): String{
    // Non-numeric, zero, negative or out-of-Int input shows "-"; "12500" shows 12,500 in an
    // English locale.
    val point = this.toIntOrNull()?:0
    return if(point > 0) NumberFormat.getNumberInstance().format(point) else "-"
}

fun String.fromHTML(): Spanned?{
    // Empty text gives null rather than an empty Spanned.
    return if (this.isNotEmpty()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(this,
                Html.FROM_HTML_MODE_COMPACT)
        else
            Html.fromHtml(this)
    }else null
}

fun String.getDigits():String{
    // e.g. "081-234 5678" becomes "0812345678".
    return this.replace("[^\\d]".toRegex(),"")
}

fun String.convertToVersionFirebase():String{
    // Dots are replaced first, so "3.12.0.staging" and "3.12.0_staging" both become "3_12_0".
    return this
        .replace(".","_")
        .replace("_staging","")
}
