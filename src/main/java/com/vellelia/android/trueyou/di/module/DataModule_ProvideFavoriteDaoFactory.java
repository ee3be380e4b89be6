/*
 * Produces a FavoriteDao by giving a TrueyouDatabase to DataModule.provideFavoriteDao. The
 * database is pulled from its provider only when get() runs. provideInstance then passes it to
 * proxyProvideFavoriteDao, which calls the module and throws if the result is null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.database.FavoriteDao;
import com.vellelia.android.trueyou.data.local.database.TrueyouDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFavoriteDaoFactory implements Factory<FavoriteDao> {

    private final DataModule module;

    /**
     * Its type matches what DataModule_ProvideDatabaseFactory produces, so the DAO is taken from
     * whichever database instance this provider hands out.
     */
    private final Provider<TrueyouDatabase> trueyouDatabaseProvider;

    public DataModule_ProvideFavoriteDaoFactory(DataModule module,
            Provider<TrueyouDatabase> trueyouDatabaseProvider) {
        this.module = module;
        this.trueyouDatabaseProvider = trueyouDatabaseProvider;
    }

    @Override
    public FavoriteDao get() {
        return provideInstance(module, trueyouDatabaseProvider);
    }

    public static DataModule_ProvideFavoriteDaoFactory create(DataModule module,
            Provider<TrueyouDatabase> trueyouDatabaseProvider) {
        return new DataModule_ProvideFavoriteDaoFactory(module, trueyouDatabaseProvider);
    }

    public static FavoriteDao provideInstance(DataModule module,
            Provider<TrueyouDatabase> trueyouDatabaseProvider) {
        return proxyProvideFavoriteDao(module, trueyouDatabaseProvider.get());
    }

    public static FavoriteDao proxyProvideFavoriteDao(DataModule instance,
            TrueyouDatabase trueyouDatabase) {
        // A null DAO from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideFavoriteDao(trueyouDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
