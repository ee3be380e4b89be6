/*
 * Exposes the Class object for TrueyouDatabase, returned by DataModule.provideTrueyoutDatabase, as
 * a Factory. get() routes through provideInstance to proxyProvideTrueyoutDatabase, which calls the
 * module on each request. The value is a class reference, not a database instance.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.database.TrueyouDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideTrueyoutDatabaseFactory implements
        Factory<Class<TrueyouDatabase>> {

    private final DataModule module;

    public DataModule_ProvideTrueyoutDatabaseFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public Class<TrueyouDatabase> get() {
        return provideInstance(module);
    }

    public static Class<TrueyouDatabase> provideInstance(DataModule module) {
        return proxyProvideTrueyoutDatabase(module);
    }

    public static DataModule_ProvideTrueyoutDatabaseFactory create(DataModule module) {
        return new DataModule_ProvideTrueyoutDatabaseFactory(module);
    }

    public static Class<TrueyouDatabase> proxyProvideTrueyoutDatabase(DataModule instance) {
        // A null Class from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTrueyoutDatabase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
