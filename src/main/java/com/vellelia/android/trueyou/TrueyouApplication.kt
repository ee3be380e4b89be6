/*
 * Sets up the process when it is created. It builds the Dagger graph and injects its own use
 * cases, then starts analytics, crash reporting and database settings. It also starts saves of the
 * AppsFlyer id, the device language and the device id, and puts every Rx subscription into one
 * CompositeDisposable. Activity lifecycle callbacks count the started activities, so the two APIM
 * token refreshes run each time that count rises from zero. A process-level ON_START observer runs
 * the access-blocking check, which either opens AlertDialogActivity or invokes a one-shot pass
 * listener, and restartApplication clears the shown flag and relaunches SplashActivity in a fresh
 * task.
 */
package com.vellelia.android.trueyou

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.newrelic.agent.android.NewRelic
import com.vellelia.android.trueyou.api.TrueYouBaseUrl
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.local.preference.model.AppFlyerModel
import com.vellelia.android.trueyou.di.component.AppComponent
import com.vellelia.android.trueyou.di.component.DaggerAppComponent
import com.vellelia.android.trueyou.di.module.AppModule
import com.vellelia.android.trueyou.di.module.DataModule
import com.vellelia.android.trueyou.di.module.RemoteDataModule
import com.vellelia.android.trueyou.di.module.RepositoryModule
import com.vellelia.android.trueyou.di.module.UseCaseModule
import com.vellelia.android.trueyou.domain.model.AccessBlockingModel
import com.vellelia.android.trueyou.domain.usecase.CheckAccessBlockingUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshApim3CMPTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshApimTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.SaveAppFlyerUseCase
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageFromDeviceUseCase
import com.vellelia.android.trueyou.domain.usecase.SetDeviceIdUseCase
import com.vellelia.android.trueyou.ui.dialog.AlertDialogActivity
import com.vellelia.android.trueyou.ui.splash.SplashActivity
import com.vellelia.android.trueyou.utils.Connectivity
import com.vellelia.android.trueyou.utils.Contextor
import com.vellelia.android.trueyou.utils.DeviceUtils

import io.reactivex.rxkotlin.addTo

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import app.session.SessionFlag

class TrueyouApplication : Application(), LifecycleObserver {

    /**
     * Holds every subscription made in this class; it is disposed only in onTerminate.
     */
    private val disposeBag: CompositeDisposable = CompositeDisposable()
    /**
     * Simple class name of the most recently started activity, read by onAppForegrounded to decide
     * whether to skip the check; it stays empty until the first activity starts.
     */
    private var nameActivityStart = ""

    // activities on which the access blocking check is skipped
    private val listDisableAccessBloking = "DeepLinkActivity,SplashActivity"
    /**
     * One-shot callback: sendAccessBlockingPassed invokes it and then sets it to null, so a caller
     * must register again before each check it wants to hear about; when the blocking dialog is
     * shown it is not invoked and stays set.
     */
    private var accessBlockingPassListener: (() -> Unit)? = null
    /**
     * While true, onAppForegrounded skips further checks, and only restartApplication sets it back
     * to false.
     */
    private var isAccessBlockingShowed = false

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var setDeviceIdUseCase: SetDeviceIdUseCase

    @Inject
    lateinit var saveCurrentLanguageFromDeviceUseCase: SaveCurrentLanguageFromDeviceUseCase

    @Inject
    lateinit var saveAppFlyerUseCase: SaveAppFlyerUseCase

    @Inject
    lateinit var refreshApim3CMPTokenUseCase: RefreshApim3CMPTokenUseCase

    @Inject
    lateinit var refreshApimTokenUseCase: RefreshApimTokenUseCase

    @Inject
    lateinit var checkAccessBlockingUseCase: CheckAccessBlockingUseCase

    companion object {
        /**
         * Both are assigned during onCreate, and reading either one earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: TrueyouApplication
        lateinit var component: AppComponent
    }

    /**
     * Number of activities between onStart and onStop, so zero means none is started.
     */
    private var countActivityStart = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Initialize Contextor
        Contextor.instance.setContext(applicationContext)
        // Initialize lifecycle
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Must run first, because the later steps call injected use cases and would otherwise hit
        // uninitialized lateinit fields.
        buildDependencyGraph()
        initialTimberLog()
        initialNewRelic()
        setupCrashlytics()
        initialRealTmeDb()
        initialTrueIDSdk()
        initialAppsFlyer()
        checkApimToken()
        getLanguage()
        saveDeviceData()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installs the secondary dex files before onCreate, so classes outside the main dex can
        // load.
        MultiDex.install(this)
    }

    fun activityInjector(): AndroidInjector<Activity> = androidInjector

    private fun buildDependencyGraph() {
        component = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .remoteDataModule(RemoteDataModule(
                        TrueYouBaseUrl.DMP_BASE_URL,
                        TrueYouBaseUrl.DMP_PROFILE_URL,
                        TrueYouBaseUrl.TRUEU_BASE_URL,
                        TrueYouBaseUrl.DMP_3CMP_URL,
                        TrueYouBaseUrl.IAM_TRUEID_URL
                ))
                .repositoryModule(RepositoryModule)
                .dataModule(DataModule())
                .useCaseModule(UseCaseModule)
                .build()
        // Fills the @Inject fields of this class from the graph just built.
        component.inject(this)
    }

    private fun initialTimberLog() {
    }

    private fun initialTrueIDSdk() {
        SessionFlag.INSTANCE.reset()
    }

    private fun initialRealTmeDb() {
        val firebase = FirebaseDatabase.getInstance()
        // Firebase Realtime Database only accepts this setting before the instance is first used,
        // so it is set here at startup.
        firebase.setPersistenceEnabled(false)
    }

    private fun initialAppsFlyer() {
        val afInstance = AppsFlyerLib.getInstance()
        afInstance.init("YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerConversionListener {
            override fun onInstallConversionDataLoaded(p0: Map<String?, String?>?) {}
            override fun onInstallConversionFailure(p0: String?) {}
            override fun onAppOpenAttribution(p0: Map<String?, String?>?) {}
            override fun onAttributionFailure(p0: String?) {}
        }, this)

        afInstance.startTracking(this)
        // The UID is read right after tracking starts and is handed to saveAppFlyer for storage.
        val afId = afInstance.getAppsFlyerUID(this)
        saveAppFlyer(afId)
    }

    private fun saveAppFlyer(appFlyerId: String) {
        // Runs on the io scheduler; both callbacks are empty, so the result and any error are
        // dropped, and the explicit error handler keeps RxJava from sending the error to its
        // global handler.
        saveAppFlyerUseCase.execute(AppFlyerModel(appFlyerId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .addTo(disposeBag)
    }

    private fun initialNewRelic() {
        // The token comes from the newrelic_token string resource.
        NewRelic.withApplicationToken(resources.getString(R.string.newrelic_token))
                .start(this)
    }

    private fun setupCrashlytics() {
        // Firebase's start-up provider does this before onCreate on a device; Robolectric starts providers after it
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun checkApimToken() {
        // The callbacks fire for every activity in the process.
        registerActivityLifecycleCallbacks(object: ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStarted(activity: Activity) {
                nameActivityStart = activity.javaClass.simpleName ?: "non"
                // Example: A starts (count 0 to 1, tokens refreshed), B starts (1 to 2), A stops
                // (2 to 1) and B stops (1 to 0); when C later starts the count is zero again, so
                // the tokens refresh once per return to the foreground.
                if (countActivityStart == 0) {
                    retrieveApiToken()
                    retrieveApi3CMPToken()
                }
                countActivityStart++
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                countActivityStart--
            }
            override fun onActivityDestroyed(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        })
    }

    override fun onTerminate() {
        super.onTerminate()
        // Cancels any subscriptions still pending in the bag.
        disposeBag.dispose()
    }

    private fun getDeviceLanguage(): String {
        // Reads the system configuration rather than the app's own resources, so the result
        // follows the device setting.
        val deviceLang = ConfigurationCompat.getLocales(Resources.getSystem().configuration)

        var lang = LanguageType.DEFAULT.mValue
        // Example: if the first locale's language makes tranValueOf return THAI, THAI.mValue is
        // returned; any other result, such as for French, gives ENGLISH.mValue; an empty locale
        // list keeps DEFAULT.mValue.
        if (deviceLang.size() > 0) {
            val tempLang = LanguageType.tranValueOf(deviceLang.get(0).language)
            lang = when (tempLang) {
                LanguageType.THAI -> LanguageType.THAI.mValue
                else -> LanguageType.ENGLISH.mValue
            }
        }
        return lang
    }

    // save language
    private fun getLanguage() {
        saveCurrentLanguageFromDeviceUseCase.execute(getDeviceLanguage())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .addTo(disposeBag)
    }

    // save device data
    private fun saveDeviceData() {
        // There is no observeOn here, so the empty callbacks run on the io thread.
        setDeviceIdUseCase.execute(DeviceUtils.getAndroidId(this))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
            .addTo(disposeBag)
    }

    // APIM token manager
    private fun retrieveApiToken() {
        refreshApimTokenUseCase.execute("5.4.0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .addTo(disposeBag)
    }

    // APIM3CMP token manager
    private fun retrieveApi3CMPToken() {
        refreshApim3CMPTokenUseCase.execute("5.4.0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .addTo(disposeBag)
    }

    // ACCESS BLOCKING
    private fun loadAccessBlockingConfig(version: String) {
        // When offline the check counts as passed, as it does when the request fails, so a waiting
        // listener is not left without a call.
        if (Connectivity.isConnected(this)) {
            checkAccessBlockingUseCase.execute(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    checkShowAccessBlocking(it)
                }, {
                    sendAccessBlockingPassed()
                })
                .addTo(disposeBag)
        } else {
            sendAccessBlockingPassed()
        }
    }

    private fun checkShowAccessBlocking(accessBlockingModel: AccessBlockingModel?) {
        // A null model or an inactive one also counts as passed.
        if (accessBlockingModel != null && accessBlockingModel.isActive) {
            // show access blocking
            showDialogAccessBlocking(accessBlockingModel.message)
        } else {
            sendAccessBlockingPassed()
        }
    }

    private fun sendAccessBlockingPassed() {
        accessBlockingPassListener?.let { it.invoke() }
        accessBlockingPassListener = null
    }

    private fun showDialogAccessBlocking(message: String?) {
        // Set before launching the dialog, so another foreground event while the dialog is up does
        // not start a second check.
        isAccessBlockingShowed = true
        Intent(this, AlertDialogActivity::class.java).apply {
            putExtra("extraAccessBlockingMessage", message)
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from the application
            // context instead of an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_START once when the app as a whole comes to the foreground,
     * not for each activity. The skip test is a case-insensitive substring match on the
     * comma-joined list, so a name is skipped if it appears anywhere in that string.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // triggered when the app comes to the foreground
        if (!(listDisableAccessBloking).contains(nameActivityStart, true)) {
            // check access
            if (!isAccessBlockingShowed) {
                checkAccessBlockingConfig()
            }
        }
    }

    /**
     * Public entry point for running the check on demand, for example after setting the pass
     * listener.
     */
    fun checkAccessBlockingConfig() {
        loadAccessBlockingConfig("5.4.0")
    }

    fun setOnPassAccessBlockingListener(listener: () -> Unit) {
        // Replaces any listener registered earlier.
        this.accessBlockingPassListener = listener
    }

    fun restartApplication() {
        // Clears the flag so the next foreground event runs the check again.
        isAccessBlockingShowed = false
        Intent(this, SplashActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK clears the existing task's activities, so
            // SplashActivity starts as the root of a new task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Forwards the trim level to Glide so it can release cached memory.
        Glide.get(this).trimMemory(level)
    }
}
