/*
 * Drives the history screen of the user's stuff. It shows the mapping-required, empty, loading and
 * date-picker states, and renders the entries of one selected month. checkHistoryList stores the
 * full list it receives and renders the current month's items. onChooseMonth filters that stored
 * list again without a new request. Filtering runs on the io scheduler and view updates run on the
 * main thread. One view analytics event is sent once the screen has been shown (setFlagShow) and a
 * loaded list is pending, and the flags below keep it from being sent again.
 */
package com.vellelia.android.trueyou.ui.mystuffs.history

import android.annotation.SuppressLint

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.HistoryItemType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.HistoryModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

/**
 * History presenter
 */
class HistoryPresenter(private val view: HistoryContract.ViewInf) : HistoryContract.PresenterInf {

    /**
     * Set to "200" after a non-null list, to the error code's mValue after an error, or to "" when
     * checkErrorCode gets null.
     */
    private var analyticsStatus = ""

    /**
     * Timestamp of the selected month. Every checkHistoryList call resets it to the current time.
     */
    private var mCurrentMonth: Long = 0

    /**
     * Unfiltered list that onChooseMonth filters by month.
     */
    private var mListHistory = listOf<HistoryModel>()

    /**
     * Stays true until the first setFlagShow(true), so nothing is sent before the screen has been
     * shown once.
     */
    private var isFirstTime: Boolean = true

    /**
     * Set only by checkHistoryList for a non-null list and cleared after sending, so each load
     * produces at most one event.
     */
    private var isLoaded: Boolean = false

    private var isShowed: Boolean = false

    private var openFrom = ""

    /**
     * check send analytics
     */
    private fun checkSendAnalytics() {
        // Example: the list arrives while the screen is hidden, so isLoaded is true and isShowed
        // is false and nothing is sent. A later setFlagShow(true) sends the event. Showing the
        // screen again sends nothing until another list arrives.
        if (!isFirstTime && isLoaded && isShowed) {
            sendDataAnalyticsView(analyticsStatus)
            isLoaded = false
        }
    }

    /**
     * filter list with month selected
     */
    private fun filterMonthForRender(listHistory: List<HistoryModel>, monthSelect: Long): Single<List<HistoryModel>> {
        return Single.fromCallable {
            listHistory.filter {
                // Both the month and the year fields are compared.
                val itemDate = DateTimeUtils.convertTimeStampToCalendar(it.historyDate)
                val selectDate = DateTimeUtils.convertTimeStampToCalendar(monthSelect)
                // Comparing the month alone would let March of one year match March of another
                // year.
                itemDate.get(Calendar.MONTH) == selectDate.get(Calendar.MONTH) &&
                        itemDate.get(Calendar.YEAR) == selectDate.get(Calendar.YEAR)
            }
        }
    }

    /**
     * get current date
     */
    private fun getCurrentMonth(): Long {
        return DateTimeUtils.getCurrentDateTimeStamp()
    }

    /**
     * send data view to analytics
     */
    private fun sendDataAnalyticsView(status: String) {
        val model = ReadViewModel(
                status = status,
                referringUrl = openFrom)
        view.sendAnalyticsTrackScreen("my_stuffs_history")
        view.sendAnalyticTrackEvent("view", model.toBundle())
        // Only the first event carries the caller's referrer. Every later event reports
        // "my_stuffs_favorites".
        openFrom = "my_stuffs_favorites"
    }

    /**
     * set month selected
     */
    private fun setMonthSelected(timeStamp: Long) {
        view.setMonthSelected(timeStamp)
        view.showToolsDateFrameLayout()
    }

    /**
     * check error code
     */
    override fun checkErrorCode(errorCode: ErrorResponseModel?) {
        // A null model changes no view state but still resets the analytics status.
        errorCode?.let {
            // When the user is not mapped, the month picker and empty state are hidden. Any other
            // code shows the empty state with the picker still visible.
            if (it.errorCode == ErrorCodeType.USER_NON_MAPPING) {
                view.showRequireMappingLayout()
                view.hideEmptyHistoryView()
                view.hideToolsDateFrameLayout()
                view.hideLoadingHistoryView()
            } else {
                view.hideRequireMappingLayout()
                view.showEmptyHistoryView()
                view.showToolsDateFrameLayout()
                view.hideLoadingHistoryView()
            }
        }
        // This path does not set isLoaded, so it sends only if an earlier list's event is still
        // pending.
        analyticsStatus = errorCode?.errorCode?.mValue ?: ""
        checkSendAnalytics()
    }

    /**
     * check history list
     */
    override fun checkHistoryList(listHistory: List<HistoryModel>?) {
        view.hideRequireMappingLayout()
        view.showToolsDateFrameLayout()
        // Resets the month to now, discarding any month picked through onChooseMonth.
        mCurrentMonth = getCurrentMonth()
        setMonthSelected(mCurrentMonth)
        if (listHistory != null) {
            if (listHistory.isNotEmpty()) {
                view.hideEmptyHistoryView()
                // A non-empty or empty list replaces mListHistory. A null list leaves the
                // previous one for onChooseMonth to filter.
                mListHistory = listHistory
                filterMonthForRender(listHistory, mCurrentMonth)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.isNotEmpty()) {
                                view.hideEmptyHistoryView()
                            } else {
                                view.showEmptyHistoryView()
                            }
                            // Renders even an empty result so that stale items from another month
                            // are replaced.
                            view.renderShelfList(it)

                        }, {
                            // On a filter error, only the empty view is shown and the list on
                            // screen is left as it was.
                            view.showEmptyHistoryView()
                        })
            } else {
                mListHistory = listHistory
                // An empty list clears the rendered items instead of filtering.
                view.clearListHistory()
                view.showEmptyHistoryView()
            }
            isLoaded = true
            analyticsStatus = "200"
            checkSendAnalytics()
        } else {
            // A null list shows the empty view without marking data loaded, so no analytics event
            // follows.
            view.showEmptyHistoryView()
        }
    }

    /**
     * load data first time
     */
    override fun initial(openFrom: String) {
        this.openFrom = openFrom.checkEmptyAnalytics("my_stuffs_favorites")
        // The screen is reset before the observers are registered, so results they deliver start
        // from an empty list.
        view.clearListHistory()
        view.hideEmptyHistoryView()
        view.observeLoading()
        view.observeErrorCode()
        view.observeHistory()
    }

    /**
     * reload history list
     */
    override fun loadHistoryList() {
        view.observeHistory()
    }


    /**
     * on choose month
     */
    @SuppressLint("CheckResult")
    override fun onChooseMonth(monthTimeStamp: String) {
        // monthTimeStamp must be a decimal Long string, such as those built in
        // onChooseMonthClicked, or toLong throws.
        mCurrentMonth = monthTimeStamp.toLong()
        setMonthSelected(mCurrentMonth)
        view.showLoadingHistoryView()
        // Filters the stored list locally. The loading view is hidden in both the success and the
        // error callbacks.
        filterMonthForRender(mListHistory, mCurrentMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isNotEmpty()) {
                        view.hideEmptyHistoryView()
                    } else {
                        view.showEmptyHistoryView()
                    }
                    view.renderShelfList(it)
                    view.hideLoadingHistoryView()
                }, {
                    view.hideLoadingHistoryView()
                })
    }

    /**
     * on choose month clicked
     */
    override fun onChooseMonthClicked() {
        val listMonthTimeStamp = DateTimeUtils.getSixMonthLastedFromNow()
        val listMonthDisplay = arrayListOf<String>()
        listMonthTimeStamp.forEach {
            val monthDisplay = it.toString()
            listMonthDisplay.add(monthDisplay)
        }
        // The current selection is passed as the same string form as the options.
        view.showDialogChooseMonth(listMonthDisplay, mCurrentMonth.toString())
    }

    /**
     * on history item clicked
     */
    override fun onItemHistoryClicked(historyModel: HistoryModel) {
        when {
            // Only merchant and privilege entries open the redeem dialog. Every other type is
            // ignored.
            historyModel.historyType == HistoryItemType.truemerchant ||
                    historyModel.historyType == HistoryItemType.trueprivilege -> view.showDialogRedeem(historyModel)
            else -> {
                // To do nothing.
            }
        }
    }

    /**
     * on info history clicked
     */
    override fun onItemInfoHistoryClicked(historyModel: HistoryModel) {
        // Both ids are null when historyRedeemMerchant is null. Navigation happens only for a
        // non-empty id of the matching type.
        val merchantId = historyModel.historyRedeemMerchant?.merchantId
        val privilegeId = historyModel.historyRedeemMerchant?.privilegeId
        when (historyModel.historyType) {
            HistoryItemType.truemerchant -> {
                if (merchantId?.isNotEmpty() == true) {
                    view.goToMerchantDetail(merchantId)
                }
            }
            HistoryItemType.trueprivilege -> {
                if (privilegeId?.isNotEmpty() == true) {
                    view.goToPrivilegeDetail(privilegeId)
                }
            }
            else -> {
                // To do nothing.
            }
        }
    }

    override fun onRetryClicked() {
        view.observeHistory()
    }

    /**
     * false only records that the screen is hidden. true also ends the first-time state and may
     * send a pending event.
     */
    override fun setFlagShow(isShowed: Boolean) {
        this.isShowed = isShowed
        if (isShowed) {
            isFirstTime = false
            checkSendAnalytics()
        }
    }

}
