/*
 * Submits a merchant review by taking the last emitted access token and sending the JSON body
 * through MerchantUseCase.addReview on the io scheduler. The response is delivered on the main
 * thread into a fresh SingleLiveEvent created for each call. Loading is shown before the request
 * and hidden on both outcomes. Failures are mapped by ErrorResponseMapper and sent to showError
 * instead of the event.
 */
package com.vellelia.android.trueyou.ui.merchant.review

import com.vellelia.android.trueyou.api.response.merchantDetail.AddReviewResponse
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.ui.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class ReviewViewModel(
    private val merchantUseCase: MerchantUseCase
) : BaseViewModel() {


    fun addReview(
        accessToken: Observable<String>,
        dataBody: JSONObject
    ): SingleLiveEvent<AddReviewResponse> {
        val data = SingleLiveEvent<AddReviewResponse>()
        showLoading()
        // If the token source completes without emitting, last yields the empty default and the
        // request still goes out with it.
        val disposable = accessToken
            .last("")
            .flatMap { token ->
                merchantUseCase.addReview(
                    token = token,
                    dataJson = dataBody
                )
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideLoading()
                data.value = response
            }, { throwable ->
                hideLoading()
                showError(ErrorResponseMapper.fromThrowableApi(throwable))
            })
        disposable.addTo(compositeDisposable)

        return data
    }

}
