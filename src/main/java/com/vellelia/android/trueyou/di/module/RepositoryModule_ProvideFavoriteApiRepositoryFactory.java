package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpProfileApiService;
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a FavoriteApiRepository that RepositoryModule builds over DmpProfileApiService rather
 * than the back-end service. Each get() goes through the provider and the module again.
 */
public final class RepositoryModule_ProvideFavoriteApiRepositoryFactory implements d<FavoriteApiRepository> {
  private final RepositoryModule module;

  private final a_2<DmpProfileApiService> remoteSourceProvider;

  public RepositoryModule_ProvideFavoriteApiRepositoryFactory(RepositoryModule module,
      a_2<DmpProfileApiService> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public FavoriteApiRepository get() {
    return provideInstance(module, remoteSourceProvider);
  }

  public static RepositoryModule_ProvideFavoriteApiRepositoryFactory create(
      RepositoryModule module, a_2<DmpProfileApiService> remoteSourceProvider) {
    return new RepositoryModule_ProvideFavoriteApiRepositoryFactory(module, remoteSourceProvider);
  }

  public static FavoriteApiRepository provideInstance(RepositoryModule module,
      a_2<DmpProfileApiService> remoteSourceProvider) {
    // The profile service is resolved from its provider on every call.
    return proxyProvideFavoriteApiRepository(module, remoteSourceProvider.get());
  }

  public static FavoriteApiRepository proxyProvideFavoriteApiRepository(RepositoryModule instance,
      DmpProfileApiService remoteSource) {
    FavoriteApiRepository repository = instance.provideFavoriteApiRepository(remoteSource);
    // The message states the rule: provideFavoriteApiRepository must return non-null.
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
