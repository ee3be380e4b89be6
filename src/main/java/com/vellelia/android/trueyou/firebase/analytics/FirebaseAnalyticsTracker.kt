/*
 * Logs events and user properties to Firebase Analytics and adds identifiers taken from the
 * injected use cases. For an event, it first waits for the encrypted last location from
 * LastLocationProvider. It then zips the SSO, device and AppFlyer id Singles, writes the results
 * into the caller's bundle and logs it. The FirebaseAnalytics handle is held in the companion and
 * set by getInstance, so getInstance must run before any other method.
 */
package com.vellelia.android.trueyou.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase
import com.vellelia.android.trueyou.utils.LastLocationProvider
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import io.reactivex.Single
import io.reactivex.functions.Function3

class FirebaseAnalyticsTracker(private val getSsoIdUseCase: GetSsoIdUseCase,
                               private val lastLocationProvider: LastLocationProvider,
                               private val getAppFlyerIdUseCase: GetAppFlyerIdUseCase,
                               private val getDeviceIdUseCase: GetDeviceIdUseCase,
                               private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase) {
    companion object {
        /**
         * Every tracker instance shares this field, and each getInstance call reassigns it.
         * Reading it before the first getInstance call throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var firebaseAnalytics: FirebaseAnalytics
        fun getInstance(context: Context, getSsoIdUseCase: GetSsoIdUseCase, lastLocationProvider: LastLocationProvider, getAppFlyerIdUseCase: GetAppFlyerIdUseCase,
                        getDeviceIdUseCase: GetDeviceIdUseCase, getCurrentLanguageUseCase: GetCurrentLanguageUseCase): FirebaseAnalyticsTracker {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            return FirebaseAnalyticsTracker(getSsoIdUseCase, lastLocationProvider, getAppFlyerIdUseCase, getDeviceIdUseCase, getCurrentLanguageUseCase)
        }
    }

    /**
     * The caller's bundle is changed in place. It is logged only after the location callback fires
     * and all three id Singles succeed; if any Single fails, the empty error handler runs and
     * nothing is logged.
     */
    fun sentEvent(logEventName: String, bundle: Bundle) {
        lastLocationProvider.getLastLocation(object : LastLocationProvider.GetLastLocationEncryptListener {
            override fun onComplete(locationEncrypt: String) {
                // zip emits one Triple only after every source has emitted, so the three ids
                // arrive together in the order ssoId, deviceId, appFlyerId.
                Single.zip(getSsoIdUseCase.execute(),
                        getDeviceIdUseCase.execute(),
                        getAppFlyerIdUseCase.execute(),
                        Function3<String, String, String, Triple<String, String, String>> { ssoId, deviceId, appFlyerId ->
                            Triple(ssoId, deviceId, appFlyerId)
                        }).subscribe({ (ssoId, deviceId, appFlyerId) ->
                    val ssoIdInBundle = bundle.getString("ssoid", ANALYTICS_DEFAULT_EMPTY)
                    // Only fill in the SSO id when the caller did not supply a logged-in one
                    if (ssoIdInBundle.isEmpty() || ssoIdInBundle == ANALYTICS_NO_LOGIN) {
                        // Example: a bundle with no "ssoid" key reads back ANALYTICS_DEFAULT_EMPTY
                        // and gets filled, "nologin" is also replaced, and "12345" is kept. The
                        // replacement value goes through checkEmptyAnalytics with
                        // ANALYTICS_NO_LOGIN as its argument.
                        bundle.putString("ssoid", ssoId.checkEmptyAnalytics(ANALYTICS_NO_LOGIN))
                    }
                    // These three keys are always overwritten, so a lat_long or af_id already in
                    // the bundle, such as one from MenuEventModel.toBundle, is replaced.
                    bundle.putString("lat_long", locationEncrypt)
                    bundle.putString("device_id", deviceId)
                    bundle.putString("af_id", appFlyerId)
                    firebaseAnalytics.logEvent(logEventName, bundle)

                }, {

                }).dispose()
            }
        })

    }

    fun sentScreenName(activity: Activity, screenName: String) {
        // Passing null as the class override leaves the screen class to Firebase's default.
        firebaseAnalytics.setCurrentScreen(activity, screenName, null)
    }

    fun setUserId(ssoId: String?) {
        firebaseAnalytics.setUserId(ssoId)
    }

    fun setUserProperties(userProperties: UserProperties) {
        // The language is fetched first. All nine properties are set only when that Single
        // succeeds: app_name is fixed to ANALYTICS_APP, language comes from the language type's
        // mValue, and the rest are copied from userProperties.
        getCurrentLanguageUseCase
                .execute()
                .subscribe({ languageType ->
                    firebaseAnalytics.setUserProperty("app_name", ANALYTICS_APP)
                    firebaseAnalytics.setUserProperty("client_id", userProperties.googleAnalyticsId)
                    firebaseAnalytics.setUserProperty("fb_id", userProperties.facebookId)
                    firebaseAnalytics.setUserProperty("device_id", userProperties.deviceId)
                    firebaseAnalytics.setUserProperty("card_user", userProperties.cardUser)
                    firebaseAnalytics.setUserProperty("flag_tmh", userProperties.trueMoveH)
                    firebaseAnalytics.setUserProperty("is_logged_in", userProperties.isLogin)
                    firebaseAnalytics.setUserProperty("site_name", userProperties.siteName)
                    firebaseAnalytics.setUserProperty("language", languageType.mValue)
                }, {

                }).dispose()

    }

}
