/*
 * Creates the TrueyouDatabase by passing a Context, the database class and the database name to
 * DataModule.provideDatabase. All three inputs come from providers that are resolved only when
 * get() runs. They flow through provideInstance into proxyProvideDatabase, which calls the module
 * and throws if it returns null.
 */
package com.vellelia.android.trueyou.di.module;

import android.content.Context;

import com.vellelia.android.trueyou.data.local.database.TrueyouDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDatabaseFactory implements Factory<TrueyouDatabase> {

    private final DataModule module;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the Class object for the database type, which is the same type that
     * DataModule_ProvideTrueyoutDatabaseFactory produces.
     */
    private final Provider<Class<TrueyouDatabase>> databaseClassProvider;

    /**
     * Supplies the database name string passed through to provideDatabase; its type matches what
     * DataModule_ProvideDatabaseNameFactory produces.
     */
    private final Provider<String> databaseNameProvider;

    public DataModule_ProvideDatabaseFactory(DataModule module, Provider<Context> contextProvider,
            Provider<Class<TrueyouDatabase>> databaseClassProvider,
            Provider<String> databaseNameProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.databaseClassProvider = databaseClassProvider;
        this.databaseNameProvider = databaseNameProvider;
    }

    @Override
    public TrueyouDatabase get() {
        // Every call resolves the three providers and calls provideDatabase again, because this
        // class keeps no database instance of its own.
        return provideInstance(module, contextProvider, databaseClassProvider, databaseNameProvider);
    }

    public static TrueyouDatabase provideInstance(DataModule module,
            Provider<Context> contextProvider,
            Provider<Class<TrueyouDatabase>> databaseClassProvider,
            Provider<String> databaseNameProvider) {
        return proxyProvideDatabase(module, contextProvider.get(), databaseClassProvider.get(),
                databaseNameProvider.get());
    }

    public static DataModule_ProvideDatabaseFactory create(DataModule module,
            Provider<Context> contextProvider,
            Provider<Class<TrueyouDatabase>> databaseClassProvider,
            Provider<String> databaseNameProvider) {
        return new DataModule_ProvideDatabaseFactory(module, contextProvider, databaseClassProvider,
                databaseNameProvider);
    }

    public static TrueyouDatabase proxyProvideDatabase(DataModule instance, Context context,
            Class<TrueyouDatabase> databaseClass, String databaseName) {
        return Preconditions.checkNotNull(instance.provideDatabase(context, databaseClass, databaseName),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
