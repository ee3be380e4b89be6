package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.database.FavoriteDao;
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a FavoriteLocalRepository that RepositoryModule builds over a FavoriteDao. Nothing is
 * cached, so each get() fetches the DAO and calls the module again.
 */
public final class RepositoryModule_ProvideFavoriteLocalRepositoryFactory implements d<FavoriteLocalRepository> {
  private final RepositoryModule module;

  private final a_2<FavoriteDao> databaseDaoProvider;

  public RepositoryModule_ProvideFavoriteLocalRepositoryFactory(RepositoryModule module,
      a_2<FavoriteDao> databaseDaoProvider) {
    this.module = module;
    this.databaseDaoProvider = databaseDaoProvider;
  }

  @Override
  public FavoriteLocalRepository get() {
    return provideInstance(module, databaseDaoProvider);
  }

  public static RepositoryModule_ProvideFavoriteLocalRepositoryFactory create(
      RepositoryModule module, a_2<FavoriteDao> databaseDaoProvider) {
    return new RepositoryModule_ProvideFavoriteLocalRepositoryFactory(module, databaseDaoProvider);
  }

  public static FavoriteLocalRepository provideInstance(RepositoryModule module,
      a_2<FavoriteDao> databaseDaoProvider) {
    // The DAO provider's get() runs before the module method, once per call.
    return proxyProvideFavoriteLocalRepository(module, databaseDaoProvider.get());
  }

  public static FavoriteLocalRepository proxyProvideFavoriteLocalRepository(
      RepositoryModule instance, FavoriteDao databaseDao) {
    FavoriteLocalRepository repository = instance.provideFavoriteLocalRepository(databaseDao);
    // The message states the rule: provideFavoriteLocalRepository must not return null.
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
