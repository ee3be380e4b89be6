/*
 * Loads either free gifts or announcements for a range of days. For gifts, it lays the results out
 * as one entry per day across a week. The APIM token and the current language are fetched together
 * and zipped. The zipper builds an ISO 8601 date range and picks which repository call to make,
 * and that call's Single is then flattened. Gift results are matched by calendar day against the
 * seven days that start today, and any missing day is filled with a placeholder.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.google.gson.internal.bind.util.ISO8601Utils
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.toListFreeGift
import io.reactivex.functions.BiFunction
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class GetFreeGiftListUseCaseImpl(private val getApimTokenUseCase: GetApimTokenUseCase,
                                 private val freeGiftApiRepository: FreeGiftApiRepository,
                                 private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase)
    : GetFreeGiftListUseCase {


    /**
     * The date range starts one minute before the midnight of startDate, after conversion to UTC,
     * and spans limit days; limit is also sent to the API as-is.
     */
    override fun execute(startDate: Date, limit: Int, isAnnouncement: Boolean): Single<List<FreeGiftModel>> {
        return getApimTokenUseCase
                .execute()
                .zipWith(getCurrentLanguageUseCase.execute(), BiFunction { apimToken: String, language: LanguageType ->
                    val startDateCalendar = DateTimeUtils.subtractDateByMinute(
                            DateTimeUtils.convertDateToUTC(DateTimeUtils.getMidnightFromDate(startDate)), 1)
                    // The end is the start shifted by limit days, so with limit 7 the range ends
                    // one minute before midnight seven days later.
                    val endDateCalendar = Calendar.getInstance()
                    endDateCalendar.apply {
                        time = startDateCalendar
                        add(Calendar.DAY_OF_MONTH, limit)
                    }
                    // The true flag formats the dates with milliseconds; both ends are joined with
                    // a comma into one range argument.
                    val startDateISO = ISO8601Utils.format(startDateCalendar, true)
                    val endDateISO = ISO8601Utils.format(endDateCalendar.time, true)
                    if (isAnnouncement)
                        freeGiftApiRepository.getAnnouncementList(apimToken, "$startDateISO,$endDateISO", limit, language.mValue)
                    else
                        freeGiftApiRepository.getFreeGiftList(apimToken, "$startDateISO,$endDateISO", limit, language.mValue)

                }).flatMap {
                    it.map {
                        if (isAnnouncement) {
                            it.toListFreeGift()
                        } else {
                            // One entry for each of the next seven days; days without a gift get an empty placeholder
                            val freeGiftList = mutableListOf<FreeGiftModel>()
                            val freeGiftApiList = it.toListFreeGift()
                            for (i in 0 until 7) {
                                // Days are counted from the device's current date, not from
                                // startDate: i = 0 is today and i = 6 is six days ahead.
                                val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, i) }.time
                                val sdf = SimpleDateFormat("yyyy-MM-dd")
                                val matchItem = freeGiftApiList.firstOrNull {
                                    // Gifts with an empty startDate never match any day.
                                    if (it.startDate != "") {
                                        sdf.format(date) == sdf.format(it.startDateTime)
                                    } else
                                        false
                                }
                                // Only the first gift found for a day is kept; any others on that
                                // day are dropped.
                                if (matchItem != null) {
                                    freeGiftList.add(matchItem)
                                } else {
                                    freeGiftList.add(FreeGiftModel(
                                            startDate = sdf.format(date)
                                    ))
                                }
                            }
                            // The gift list always has exactly seven entries, ordered by day.
                            return@map freeGiftList
                        }
                    }
                }
    }
}
