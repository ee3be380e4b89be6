/*
 * Exposes the database name from DataModule.provideDatabaseName as a String Factory; get() routes
 * through provideInstance to proxyProvideDatabaseName, which calls the module on each request.
 */
package com.vellelia.android.trueyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDatabaseNameFactory implements Factory<String> {

    private final DataModule module;

    public DataModule_ProvideDatabaseNameFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideInstance(module);
    }

    public static String provideInstance(DataModule module) {
        return proxyProvideDatabaseName(module);
    }

    public static DataModule_ProvideDatabaseNameFactory create(DataModule module) {
        return new DataModule_ProvideDatabaseNameFactory(module);
    }

    public static String proxyProvideDatabaseName(DataModule instance) {
        // Rejects a null name from the module with a NullPointerException carrying this message,
        // so callers never get a null name.
        return Preconditions.checkNotNull(instance.provideDatabaseName(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
