/*
 * Registers or refreshes a device's FCM token through four injected use cases. The logged-in
 * variants first wait for an access token stream, while the non-login variants call their use case
 * directly. Every method subscribes on the io scheduler, observes on the main thread with empty
 * success and error handlers, and adds the subscription to one shared CompositeDisposable, which
 * onCleared disposes.
 */
package com.vellelia.android.trueyou.ui.content

import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserNonLoginUseCase
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserLoginUseCase
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ContentViewModel : ViewModel() {

    /**
     * Holds the subscription from every call of the four methods, so disposing it stops any
     * request still running.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * These use cases are assigned from outside, not through the constructor; calling a method
     * before its field is set throws UninitializedPropertyAccessException.
     */
    lateinit var setFCMTokenUserNonLoginUseCase: SetFCMTokenUserNonLoginUseCase
    lateinit var setFCMTokenUserLoginUseCase: SetFCMTokenUserLoginUseCase
    lateinit var refreshFCMTokenUserNonLoginUseCase: RefreshFCMTokenUserNonLoginUseCase
    lateinit var refreshFCMTokenUserLoginUseCase: RefreshFCMTokenUserLoginUseCase

    override fun onCleared() {
        super.onCleared()
        // After this, a CompositeDisposable disposes anything later added to it at once, so calls
        // made after clearing do not keep running.
        disposables.dispose()
    }

    fun setFCMTokenUserLogin(
        accessToken: Observable<String>,
        appVersion: String,
        packageName: String,
        osVersionCode: Int,
        deviceCode: String,
        deviceID: String
    ) {
        // flatMapCompletable starts one use case call per emitted token, so a stream that emits
        // two tokens sends two registrations; any error ends the whole chain.
        accessToken.observeOn(Schedulers.io())
            .flatMapCompletable { token ->
                setFCMTokenUserLoginUseCase.execute(
                    token,
                    appVersion,
                    packageName,
                    osVersionCode,
                    deviceCode,
                    deviceID
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
            .addTo(disposables)
    }

    fun setFCMTokenUserNonLogin(
        appVersion: String,
        packageName: String,
        osVersionCode: Int,
        deviceCode: String,
        deviceID: String
    ) {
        // No access token is needed here, so the use case result is subscribed to directly.
        setFCMTokenUserNonLoginUseCase.execute(
            appVersion,
            packageName,
            osVersionCode,
            deviceCode,
            deviceID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
            .addTo(disposables)
    }

    fun setRefreshFCMTokenUserLogin(
        accessToken: Observable<String>,
        fcmToken: String,
        appVersion: String,
        packageName: String,
        osVersionCode: Int,
        deviceCode: String,
        deviceID: String
    ) {
        // Same flow as setFCMTokenUserLogin, except that the given fcmToken is also passed with
        // each access token.
        accessToken.observeOn(Schedulers.io())
            .flatMapCompletable { token ->
                refreshFCMTokenUserLoginUseCase.execute(
                    token,
                    fcmToken,
                    appVersion,
                    packageName,
                    osVersionCode,
                    deviceCode,
                    deviceID
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
            .addTo(disposables)
    }

    fun setRefreshFCMTokenUserNonLogin(
        fcmToken: String,
        appVersion: String,
        packageName: String,
        osVersionCode: Int,
        deviceCode: String,
        deviceID: String
    ) {
        refreshFCMTokenUserNonLoginUseCase.execute(
            fcmToken,
            appVersion,
            packageName,
            osVersionCode,
            deviceCode,
            deviceID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
            .addTo(disposables)
    }
}
