/*
 * Loads a merchant's reviews, for guests or for signed-in users, and the current language. Each is
 * an Rx chain that runs on the io scheduler and delivers on the main thread into a SingleLiveEvent
 * the caller observes. The review loaders show loading before subscribing and hide it on both
 * success and error, so errors reach no observer. Every subscription is added to
 * compositeDisposable from BaseViewModel.
 */
package com.vellelia.android.trueyou.ui.merchant.review

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ListReviewsModel
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase
import com.vellelia.android.trueyou.ui.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ReviewListViewModel(
    private val apimTokenUseCase: GetApimTokenUseCase,
    private val merchantUseCase: MerchantUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : BaseViewModel() {

    /**
     * Shared result holder for getReviewList, which hands back this same instance on every call;
     * getGuestReviewList shadows it with a fresh local event each time.
     */
    private var resultData: SingleLiveEvent<ListReviewsModel> = SingleLiveEvent()

    fun getGuestReviewList(merchantId: String, nextPage: String): SingleLiveEvent<ListReviewsModel> {
        showLoading()
        val resultData = SingleLiveEvent<ListReviewsModel>()
        // Fetches an access token first, then chains the guest review request with that token,
        // merchantId and nextPage.
        val disposable = apimTokenUseCase.execute()
            .flatMap { accessToken ->
                merchantUseCase.getGuestReviewsList(
                    accessToken,
                    merchantId,
                    nextPage
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                resultData.value = it
                hideLoading()
            },{
                hideLoading()
            })
        disposable.addTo(compositeDisposable)
        return resultData
    }

    fun getReviewList(
        accessToken: Observable<String>,
        profile: Observable<GetProfileMoreResponse>,
        merchantId: String,
        nextPage: String
    ): SingleLiveEvent<ListReviewsModel> {
        showLoading()
        // Zip waits for both inputs to complete and takes their last values, using the given
        // defaults when either completes without emitting. The zipper returns the use-case
        // request, which flatMap then subscribes to, with the profile uid passed as text.
        val disposable = Single.zip(accessToken.last(""), profile.last(GetProfileMoreResponse()),
            BiFunction { token: String, getProfileMoreResponse: GetProfileMoreResponse ->
                merchantUseCase.getReviewList(
                    token,
                    getProfileMoreResponse.uid.toString(),
                    merchantId, nextPage
                )
            })
            .flatMap { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                resultData.value = it
                hideLoading()
            },{
                hideLoading()
            })
        disposable.addTo(compositeDisposable)
        return resultData
    }

    fun loadLanguage(): SingleLiveEvent<String> {
        val data = SingleLiveEvent<String>()
        // On failure the event gets LanguageType.DEFAULT, so the caller always receives a language
        // value.
        getCurrentLanguageUseCase.execute()
            .delay(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            data.value = it.mValue
        }, {
            data.value = LanguageType.DEFAULT.mValue
        }).addTo(compositeDisposable)
        return data
    }

}
