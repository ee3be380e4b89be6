/*
 * Produces a LastLocationProvider by handing the Context from a held provider to
 * AppModule.provideLastLocationProvider. get() goes through provideInstance, which resolves the
 * Context at call time, then through proxyProvideLastLocationProvider, which calls the module and
 * rejects a null result. create wraps a module and a Context provider in a new factory.
 */
package com.vellelia.android.trueyou.di.module;

import android.content.Context;

import com.vellelia.android.trueyou.utils.LastLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLastLocationProviderFactory implements
        Factory<LastLocationProvider> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideLastLocationProviderFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LastLocationProvider get() {
        // There is no caching, so every call asks the module for a LastLocationProvider again.
        return provideInstance(module, contextProvider);
    }

    public static LastLocationProvider provideInstance(AppModule module,
            Provider<Context> contextProvider) {
        return proxyProvideLastLocationProvider(module, contextProvider.get());
    }

    public static AppModule_ProvideLastLocationProviderFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideLastLocationProviderFactory(module, contextProvider);
    }

    public static LastLocationProvider proxyProvideLastLocationProvider(AppModule instance,
            Context context) {
        // A null return from the module triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLastLocationProvider(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
