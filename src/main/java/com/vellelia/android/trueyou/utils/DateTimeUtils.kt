/*
 * Formats and converts dates for display and for API strings using SimpleDateFormat, java.time
 * formatters and Calendar. Each call builds its own formatter or calendar, so calls share no
 * formatter state. Several display methods render a timestamp as dd-MM-yyyy, split it on dashes
 * and rebuild it with a month name from a resource array and a year shifted by R.integer.date.
 * Other methods parse ISO-style server strings into epoch milliseconds or display text, add 543 to
 * the year for most non-English locales, or step back month by month from a timestamp for
 * six-month windows.
 */
package com.vellelia.android.trueyou.utils

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.internal.bind.util.ISO8601Utils
import com.vellelia.android.trueyou.R
import java.time.Instant
import java.time.LocalDateTime
import java.time.chrono.ThaiBuddhistDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat

object DateTimeUtils {

    val POPUP_API_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /**
     * Formats the epoch-millisecond timestamp in the device time zone, then indexes short_mount by
     * month number minus one, so the array must hold twelve names starting at January. The day
     * keeps its leading zero, e.g. day "05" and month "03" give "05", short_mount[2] and the year
     * plus R.integer.date.
     */
    fun convertDateShort(timestamp: Long, context: Context): String {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val date = dateFormat.format(timestamp)
        val monthNames = context.resources.getStringArray(R.array.short_mount)
        val dateParts = date.split("-")
        val year = Integer.parseInt(dateParts[2])
        val monthNumber = Integer.parseInt(dateParts[1])
        val day = dateParts[0]
        val yearOffset = context.resources.getInteger(R.integer.date)
        return day + " " + monthNames[monthNumber - 1] + " " + (year + yearOffset)
    }

    /**
     * Same layout as convertDateShort, but it takes an already formatted dd-MM-yyyy string and
     * uses long_mount. Text with fewer than three dash-separated parts throws
     * IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    fun convertDateTimeLong(date: String, context: Context): String {
        val monthNames = context.resources.getStringArray(R.array.long_mount)
        val dateParts = date.split("-")
        val year = Integer.parseInt(dateParts[2])
        val monthNumber = Integer.parseInt(dateParts[1])
        val day = dateParts[0]
        val yearOffset = context.resources.getInteger(R.integer.date)
        return day + " " + monthNames[monthNumber - 1] + " " + (year + yearOffset)
    }

    fun convertDateTimeShort(date: String, context: Context): String {
        // Empty input is returned as is rather than split.
        return if (date.isNotEmpty()) {
            val monthNames = context.resources.getStringArray(R.array.short_mount)
            val dateParts = date.split("-")
            val year = Integer.parseInt(dateParts[2])
            val monthNumber = Integer.parseInt(dateParts[1])
            // Parsed to Int, so the leading zero is dropped: "05" becomes "5", unlike
            // convertDateShort and convertDateTimeLong, which keep the day text.
            val day = Integer.parseInt(dateParts[0])
            val yearOffset = context.resources.getInteger(R.integer.date)
            day.toString() + " " + monthNames[monthNumber - 1] + " " + (year + yearOffset)
        } else {
            date
        }
    }

    fun convertDateToUTC(date: Date): Date {
        val currentLocalTime = Calendar.getInstance()
        currentLocalTime.time = date

        val tz = TimeZone.getTimeZone("UTC")
        return currentLocalTime.time
    }

    /**
     * Same split as convertDateShort, but the day is dropped and only the long month name and the
     * shifted year are returned.
     */
    fun convertMonthAndYearLong(timestamp: Long, context: Context): String {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val date = dateFormat.format(timestamp)
        val monthNames = context.resources.getStringArray(R.array.long_mount)
        val dateParts = date.split("-")
        val year = Integer.parseInt(dateParts[2])
        val monthNumber = Integer.parseInt(dateParts[1])
        val yearOffset = context.resources.getInteger(R.integer.date)
        return monthNames[monthNumber - 1] + " " + (year + yearOffset)
    }

    /**
     * Expects whole seconds followed by a literal Z, with no fraction. The zone is set to UTC so
     * the fields are read as UTC, and text that does not match throws ParseException.
     */
    @Throws(ParseException::class)
    fun convertTimeStampFromDateString(date: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val expiredDate: Date = sdf.parse(date)
        return expiredDate.time
    }

    fun convertTimeStampToCalendar(timestamp: Long): Calendar {
        val expiredDate = Date(timestamp)
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = expiredDate
        return calendar
    }

    /**
     * Empty text is returned unchanged. Otherwise Gson's ISO8601Utils parses from position 0,
     * throwing ParseException on bad input, and the Date overload applies the locale year rule.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDateByLocale(
            dateString: String,
            sdf: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy")
    ): String {
        if (dateString.isEmpty()) {
            return dateString
        }
        val date = ISO8601Utils.parse(dateString, ParsePosition(0))
        return formatDateByLocale(date, sdf)
    }

    /**
     * The source formatter must resolve both date and time for LocalDateTime.parse.
     * ThaiBuddhistDate keeps only the date, with year = ISO year + 543, so the destination may
     * print date fields only, e.g. ISO year 2000 prints as 2543.
     */
    fun formatToBuddhistDateString(
            dateString: String,
            sourceDateTimeFormatter: DateTimeFormatter,
            destinationDateTimeFormatter: DateTimeFormatter
    ): String {
        val sourceDateTime = LocalDateTime.parse(dateString, sourceDateTimeFormatter)
        val buddhistDate = ThaiBuddhistDate.from(sourceDateTime)
        return destinationDateTimeFormatter.format(buddhistDate)
    }

    /**
     * Parses to a raw TemporalAccessor, so the target formatter can print only fields the source
     * pattern supplied; asking for a missing field throws.
     */
    fun formatToDateString(
            date: String,
            fromDateTimeFormatter: DateTimeFormatter,
            toDateTimeFormatter: DateTimeFormatter
    ): String {
        val sourceDateTime = fromDateTimeFormatter.parse(date)
        return toDateTimeFormatter.format(sourceDateTime)
    }

    /**
     * Empty text skips parsing. Otherwise the input must carry three-digit milliseconds before the
     * Z, and the output is day, the default locale's short month name and year.
     */
    @Throws(ParseException::class)
    fun getConvertDateTime(expireData: String): String {
        if (!expireData.isEmpty()) {
            val beforeDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val afterDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            return afterDateFormat.format(beforeDateFormat.parse(expireData))
        }
        return expireData
    }

    /**
     * Same input rule as getConvertDateTime, but the result is numeric dd-MM-yyyy.
     */
    fun getConvertTime(expireData: String): String {
        if (!expireData.isEmpty()) {
            val beforeDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val afterDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            return afterDateFormat.format(beforeDateFormat.parse(expireData))
        }
        return expireData
    }

    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = Date()
        return dateFormat.format(date)
    }

    /**
     * The pattern comes from the caller, and SimpleDateFormat rejects an invalid one with
     * IllegalArgumentException. The current instant is printed in the default time zone.
     */
    fun getCurrentDateTime(dateFormat: String): String {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val simpleDateFormat = SimpleDateFormat(dateFormat)
        simpleDateFormat.timeZone = TimeZone.getDefault()
        calendar.time = Date()
        return simpleDateFormat.format(calendar.timeInMillis)
    }

    fun getCurrentDateTimeStamp(): Long {
        val timestamp = Instant.now()
        return timestamp.toEpochMilli()
    }

    fun getCurrentTime(): String {
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = Date()
        return timeFormat.format(date)
    }

    /**
     * Clears the hour, minute, second and millisecond in the default time zone, which gives the
     * start of that local day.
     */
    fun getMidnightFromDate(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(
                Calendar.HOUR_OF_DAY, 0
        )
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time 
    }

    /**
     * A getter, so each access builds a new formatter with the locale current at that moment.
     */
    val SHOP_REVIEW_API_DATE_FORMAT: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    val SHOP_REVIEW_LOCAL_DATE_FORMAT: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())

    /**
     * Returns six epoch-millisecond values, newest first, each one month before the last, with the
     * time of day kept. Calendar clamps the day to the month length and later steps keep it, e.g.
     * day 31 becomes 30 in a 30-day month and stays 30.
     */
    fun getSixMonthLastedFromNow(): MutableList<Long> {
        val currentList = mutableListOf<Long>()
        val calendarCurrent = Calendar.getInstance(Locale.getDefault())

        for (i in 0..5) {
            currentList.add(calendarCurrent.time.time)
            calendarCurrent.add(Calendar.MONTH, -1)
        }
        return currentList
    }

    /**
     * Same six-step walk as getSixMonthLastedFromNow, but it starts from redeemTimeStamp, which is
     * the first entry.
     */
    fun getSixMonthLastedFromTimeStamp(redeemTimeStamp: Long): MutableList<Long> {
        val currentList = mutableListOf<Long>()
        val redeemDate = Date(redeemTimeStamp)
        val calendarCurrent = Calendar.getInstance(Locale.getDefault())
        calendarCurrent.time = redeemDate

        for (i in 0..5) {
            currentList.add(calendarCurrent.time.time)
            calendarCurrent.add(Calendar.MONTH, -1)
        }
        return currentList
    }

    fun isDateWithin6MonthsRange(redeemTimeStamp: Long, currentTimeStamp: Long): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val dateCurrent = Date(currentTimeStamp)
        val dateRedeem = Date(redeemTimeStamp)

        // The lower bound is six months before currentTimeStamp; a redeem time equal to that bound
        // counts as inside.
        val calendarCurrent = Calendar.getInstance()
        calendarCurrent.time = dateCurrent
        calendarCurrent.add(Calendar.MONTH, -6)
        val date = calendarCurrent.time

        // There is no upper bound, so a redeem time after currentTimeStamp also returns true.
        return !dateRedeem.before(date)
    }

    /**
     * Compares the formatted text of now and of date, so the caller's pattern sets the precision.
     * With a day-month-year pattern this means the same calendar day; adding HH:mm also requires
     * the same minute.
     */
    fun isToday(sdf: SimpleDateFormat, date: Date): Boolean {
        return sdf.format(Date()) == sdf.format(date)
    }

    /**
     * A negative minute moves the date forward.
     */
    fun subtractDateByMinute(date: Date, minute: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MINUTE, -minute)
        return calendar.time 
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDateByLocale(
            date: Date,
            sdf: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy")
    ): String {
        return when {
            // Only a default exactly equal to Locale.ENGLISH or Locale.US skips the shift; other
            // English variants such as en_GB also get the year plus 543.
            Locale.getDefault() != Locale.ENGLISH && Locale.getDefault() != Locale.US -> {
                // Non-English locales show the Buddhist-era year
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar.add(Calendar.YEAR, 543)
                sdf.format(calendar.time)
            }
            else -> sdf.format(date)
        }
    }

    /**
     * Same date building as convertDateShort with ", HH:mm:ss" appended; both parts use the device
     * time zone.
     */
    fun convertDateTimeShort(timestamp: Long, context: Context): String {
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val time = timeFormat.format(timestamp)
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val date = dateFormat.format(timestamp)
        val monthNames = context.resources.getStringArray(R.array.short_mount)
        val dateParts = date.split("-")
        val year = Integer.parseInt(dateParts[2])
        val monthNumber = Integer.parseInt(dateParts[1])
        val day = dateParts[0]
        val yearOffset = context.resources.getInteger(R.integer.date)
        return day + " " + monthNames[monthNumber - 1] + " " + (year + yearOffset) + ", " + time
    }
}
