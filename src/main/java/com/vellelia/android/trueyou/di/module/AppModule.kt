/*
 * Supplies app-level singletons that need the application instance or are built through static
 * getInstance factories rather than constructors. The module holds the application passed to its
 * constructor, so the component builder must receive an instance of it.
 */
package com.vellelia.android.trueyou.di.module

import android.content.Context
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.utils.LastLocationProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val app: TrueyouApplication) {

    //region - Provides methods -

    /*** Provide Context*/
    @Provides
    @Singleton
    fun provideContext(): Context {
        // Returning the application context rather than an activity lets singletons hold it for
        // the component's lifetime without keeping a screen alive.
        return app.applicationContext
    }

    /*** Provide FirebaseAnalyticsTracker*/
    @Provides
    @Singleton
    fun provideGoogleAnalyticsTracker(
        context: Context,
        getSsoIdUseCase: GetSsoIdUseCase,
        lastLocationProvider: LastLocationProvider,
        getAppFlyerIdUseCase: GetAppFlyerIdUseCase,
        getDeviceIdUseCase: GetDeviceIdUseCase,
        getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    ): FirebaseAnalyticsTracker {
        // Dagger resolves all six arguments from the graph and passes them on unchanged. Because
        // the provider is @Singleton, Dagger calls it at most once per component and reuses the
        // result.
        return FirebaseAnalyticsTracker.getInstance(
            context,
            getSsoIdUseCase,
            lastLocationProvider,
            getAppFlyerIdUseCase,
            getDeviceIdUseCase,
            getCurrentLanguageUseCase
        )
    }

    /*** Provide LastLocationProvider*/
    @Provides
    @Singleton
    fun provideLastLocationProvider(context: Context): LastLocationProvider {
        return LastLocationProvider.getInstance(context)
    }

    //endregion
}
