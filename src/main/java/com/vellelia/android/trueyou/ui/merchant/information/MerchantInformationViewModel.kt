/*
 * Loads a merchant's shop detail and a saved "show location permission dialog" flag, and passes
 * analytics events through to the tracker. Each loader subscribes on the IO scheduler, delivers on
 * the main thread, and writes its result into a LiveData that the caller gets back from the public
 * getter. `isLoading` brackets the shop request, and failures are mapped into `error`. The three
 * lateinit use cases and the tracker must be assigned before any public method is called. Every
 * subscription is held in one composite that is cleared in `onCleared`.
 */
package com.vellelia.android.trueyou.ui.merchant.information

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ShopInformationModel
import com.vellelia.android.trueyou.domain.usecase.GetShopInformationDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class MerchantInformationViewModel : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and the same
     * holds for the other lateinit dependencies.
     */
    lateinit var getShopInformationDetailUseCase: GetShopInformationDetailUseCase

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    lateinit var profileUseCase: ProfileUseCase

    /**
     * Clearing this in onCleared disposes pending requests, so their callbacks no longer write to
     * LiveData after the ViewModel is gone.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private val merchantDetailModel = SingleLiveEvent<MutableList<ShopInformationModel>>()

    private val isLoading = MutableLiveData<Boolean>()

    private val obErrorCode = SingleLiveEvent<ErrorResponseModel>()

    private val isShowRequestPermissionLocation = SingleLiveEvent<Boolean>()

    val error: SingleLiveEvent<ErrorResponseModel>
        get() = obErrorCode

    fun isLoading(): MutableLiveData<Boolean> {
        return this.isLoading
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Each call starts a fresh request but returns the same LiveData instance, so an observer
     * added once receives every later result.
     */
    fun shopInformationDetail(merchantId: String): SingleLiveEvent<MutableList<ShopInformationModel>> {
        loadShopInformationDetail(merchantId)
        return merchantDetailModel
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

    private fun loadShopInformationDetail(merchantId: String) {
        // This uses the synchronous LiveData setter, so the method must be called on the main
        // thread.
        isLoading.value = true
        val disposable = getShopInformationDetailUseCase.execute(merchantId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both the success branch and the error branch reset isLoading, so the spinner
                    // clears either way.
                    merchantDetailModel.value = it.toMutableList()
                    isLoading.value = false
                }, {
                    // On failure merchantDetailModel is not written, and its last value stays
                    // unchanged.
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(it)
                    isLoading.value = false
                })
        disposable.addTo(disposables)
    }

    fun setIsShowDialogRequestPermissionLocation(isShow: Boolean) {
        profileUseCase.setIsShowRequestPermissionLocation(isShow)
    }

    fun getIsShowDialogRequestPermissionLocation(): SingleLiveEvent<Boolean> {
        loadIsShowDialogRequestPermissionLocation()
        return isShowRequestPermissionLocation
    }

    private fun loadIsShowDialogRequestPermissionLocation() {
        val disposable = profileUseCase.getIsShowRequestPermissionLocation()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failed read emits nothing, so observers keep whatever value they last saw.
                    isShowRequestPermissionLocation.value = it
                }, {
                    // failures are ignored
                })
        disposable.addTo(disposables)
    }
}
