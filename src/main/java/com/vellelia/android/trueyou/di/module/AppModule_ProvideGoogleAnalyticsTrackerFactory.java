/*
 * Builds a FirebaseAnalyticsTracker by calling AppModule.provideGoogleAnalyticsTracker with six
 * inputs: a Context, an SSO id use case, a LastLocationProvider, an AppFlyer id use case, a device
 * id use case and a current language use case. The six inputs are held as providers and resolved
 * only when get() runs. The call then goes through provideInstance and on to
 * proxyProvideGoogleAnalyticsTracker. create wraps the module and providers in a factory instance,
 * and the proxy method can also be called directly with ready objects. A null tracker from the
 * module is rejected with an exception.
 */
package com.vellelia.android.trueyou.di.module;

import android.content.Context;

import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleAnalyticsTrackerFactory implements Factory<FirebaseAnalyticsTracker> {

    /**
     * This module's provideGoogleAnalyticsTracker method constructs the tracker, and it is called
     * on every get().
     */
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider;

    /**
     * Despite the name lacking a Provider suffix, this is still a Provider<LastLocationProvider>;
     * its get() yields the location helper itself.
     */
    private final Provider<LastLocationProvider> lastLocationProvider;

    private final Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider;

    private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

    private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

    public AppModule_ProvideGoogleAnalyticsTrackerFactory(AppModule module,
            Provider<Context> contextProvider, Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
            Provider<LastLocationProvider> lastLocationProvider,
            Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider,
            Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
            Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
        this.lastLocationProvider = lastLocationProvider;
        this.getAppFlyerIdUseCaseProvider = getAppFlyerIdUseCaseProvider;
        this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
        this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    }

    /**
     * Nothing is cached here, so each call resolves all six providers and calls the module again.
     */
    @Override
    public FirebaseAnalyticsTracker get() {
        return provideInstance(module, contextProvider, getSsoIdUseCaseProvider,
                lastLocationProvider, getAppFlyerIdUseCaseProvider, getDeviceIdUseCaseProvider,
                getCurrentLanguageUseCaseProvider);
    }

    public static FirebaseAnalyticsTracker provideInstance(AppModule module,
            Provider<Context> contextProvider, Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
            Provider<LastLocationProvider> lastLocationProvider,
            Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider,
            Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
            Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
        // Providers are resolved in argument order, from the Context first to the language use
        // case last, so an exception in an earlier provider stops the later ones from being asked.
        return proxyProvideGoogleAnalyticsTracker(module, contextProvider.get(),
                getSsoIdUseCaseProvider.get(), lastLocationProvider.get(),
                getAppFlyerIdUseCaseProvider.get(), getDeviceIdUseCaseProvider.get(),
                getCurrentLanguageUseCaseProvider.get());
    }

    public static AppModule_ProvideGoogleAnalyticsTrackerFactory create(AppModule module,
            Provider<Context> contextProvider, Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
            Provider<LastLocationProvider> lastLocationProvider,
            Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider,
            Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
            Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
        return new AppModule_ProvideGoogleAnalyticsTrackerFactory(module, contextProvider,
                getSsoIdUseCaseProvider, lastLocationProvider, getAppFlyerIdUseCaseProvider,
                getDeviceIdUseCaseProvider, getCurrentLanguageUseCaseProvider);
    }

    /**
     * Takes already-resolved dependencies, so it can be used where the caller holds the objects
     * themselves rather than providers.
     */
    public static FirebaseAnalyticsTracker proxyProvideGoogleAnalyticsTracker(AppModule instance,
            Context context, GetSsoIdUseCase getSsoIdUseCase,
            LastLocationProvider lastLocationProvider, GetAppFlyerIdUseCase getAppFlyerIdUseCase,
            GetDeviceIdUseCase getDeviceIdUseCase,
            GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null.
        return Preconditions.checkNotNull(instance.provideGoogleAnalyticsTracker(context, getSsoIdUseCase,
                lastLocationProvider, getAppFlyerIdUseCase, getDeviceIdUseCase,
                getCurrentLanguageUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
