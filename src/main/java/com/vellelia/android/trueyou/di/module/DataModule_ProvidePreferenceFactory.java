/*
 * Produces the SharedPreference object by passing a Context to DataModule.providePreference. The
 * Context provider is resolved only when get() runs, and provideInstance hands the Context to
 * proxyProvidePreference. That method calls the module and throws if it returns null. create
 * builds a factory around a module and a Context provider.
 */
package com.vellelia.android.trueyou.di.module;

import android.content.Context;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePreferenceFactory implements Factory<SharedPreference> {

    private final DataModule module;

    private final Provider<Context> contextProvider;

    public DataModule_ProvidePreferenceFactory(DataModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreference get() {
        // Each call asks the module for a SharedPreference again, because this class holds none of
        // its own.
        return provideInstance(module, contextProvider);
    }

    public static SharedPreference provideInstance(DataModule module,
            Provider<Context> contextProvider) {
        return proxyProvidePreference(module, contextProvider.get());
    }

    public static DataModule_ProvidePreferenceFactory create(DataModule module,
            Provider<Context> contextProvider) {
        return new DataModule_ProvidePreferenceFactory(module, contextProvider);
    }

    public static SharedPreference proxyProvidePreference(DataModule instance, Context context) {
        // A null result from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePreference(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
