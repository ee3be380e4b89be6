/*
 * Produces a RedeemHistoryDao by giving a TrueyouDatabase to DataModule.provideRedeemHistoryDao.
 * The database provider is resolved on each get(), and provideInstance passes the database to
 * proxyProvideRedeemHistoryDao. That method calls the module and throws if the DAO is null. The
 * structure matches the favourite DAO factory, differing only in which module method is called.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.database.RedeemHistoryDao;
import com.vellelia.android.trueyou.data.local.database.TrueyouDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRedeemHistoryDaoFactory implements
        Factory<RedeemHistoryDao> {

    private final DataModule module;

    /**
     * Has the same type as the output of DataModule_ProvideDatabaseFactory; the DAO comes from
     * whatever database this provider yields.
     */
    private final Provider<TrueyouDatabase> trueyouDatabaseProvider;

    public DataModule_ProvideRedeemHistoryDaoFactory(DataModule module,
            Provider<TrueyouDatabase> trueyouDatabaseProvider) {
        this.module = module;
        this.trueyouDatabaseProvider = trueyouDatabaseProvider;
    }

    @Override
    public RedeemHistoryDao get() {
        return provideInstance(module, trueyouDatabaseProvider);
    }

    public static DataModule_ProvideRedeemHistoryDaoFactory create(DataModule module,
            Provider<TrueyouDatabase> trueyouDatabaseProvider) {
        return new DataModule_ProvideRedeemHistoryDaoFactory(module, trueyouDatabaseProvider);
    }

    public static RedeemHistoryDao provideInstance(DataModule module,
            Provider<TrueyouDatabase> trueyouDatabaseProvider) {
        return proxyProvideRedeemHistoryDao(module, trueyouDatabaseProvider.get());
    }

    public static RedeemHistoryDao proxyProvideRedeemHistoryDao(DataModule instance,
            TrueyouDatabase trueyouDatabase) {
        // A null DAO from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRedeemHistoryDao(trueyouDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
