/*
 * Supplies a FavoriteLocalRepository built by RepositoryModule from a FavoriteDao. The factory
 * keeps the module and a FavoriteDao provider. get runs through provideInstance, which resolves
 * the DAO, then through the static proxy, which calls the module and refuses a null repository. No
 * instance is stored, so every get call goes back to the provider and the module.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.database.FavoriteDao;
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFavoriteLocalRepositoryFactory implements Factory<FavoriteLocalRepository> {
  private final RepositoryModule module;

  private final Provider<FavoriteDao> databaseDaoProvider;

  public RepositoryModule_ProvideFavoriteLocalRepositoryFactory(RepositoryModule module,
      Provider<FavoriteDao> databaseDaoProvider) {
    this.module = module;
    this.databaseDaoProvider = databaseDaoProvider;
  }

  @Override
  public FavoriteLocalRepository get() {
    return provideInstance(module, databaseDaoProvider);
  }

  public static RepositoryModule_ProvideFavoriteLocalRepositoryFactory create(
      RepositoryModule module, Provider<FavoriteDao> databaseDaoProvider) {
    return new RepositoryModule_ProvideFavoriteLocalRepositoryFactory(module, databaseDaoProvider);
  }

  public static FavoriteLocalRepository provideInstance(RepositoryModule module,
      Provider<FavoriteDao> databaseDaoProvider) {
    // The DAO is obtained from its provider only here, once per request.
    return proxyProvideFavoriteLocalRepository(module, databaseDaoProvider.get());
  }

  public static FavoriteLocalRepository proxyProvideFavoriteLocalRepository(
      RepositoryModule instance, FavoriteDao databaseDao) {
    FavoriteLocalRepository repository = instance.provideFavoriteLocalRepository(databaseDao);
    // A null repository from the module throws a NullPointerException with this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
