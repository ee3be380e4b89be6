/*
 * Supplies a FavoriteApiRepository built by RepositoryModule from a DmpProfileApiService. The
 * factory stores the module and a provider for that service. get forwards to provideInstance,
 * which resolves the service, and then to the static proxy, which calls the module and rejects
 * null. Nothing is cached, so each get call repeats the provider lookup and the module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpProfileApiService;
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFavoriteApiRepositoryFactory implements Factory<FavoriteApiRepository> {
  private final RepositoryModule module;

  private final Provider<DmpProfileApiService> remoteSourceProvider;

  public RepositoryModule_ProvideFavoriteApiRepositoryFactory(RepositoryModule module,
      Provider<DmpProfileApiService> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public FavoriteApiRepository get() {
    return provideInstance(module, remoteSourceProvider);
  }

  public static RepositoryModule_ProvideFavoriteApiRepositoryFactory create(
      RepositoryModule module, Provider<DmpProfileApiService> remoteSourceProvider) {
    return new RepositoryModule_ProvideFavoriteApiRepositoryFactory(module, remoteSourceProvider);
  }

  public static FavoriteApiRepository provideInstance(RepositoryModule module,
      Provider<DmpProfileApiService> remoteSourceProvider) {
    // The profile service is fetched from its provider here, at request time rather than in the
    // constructor.
    return proxyProvideFavoriteApiRepository(module, remoteSourceProvider.get());
  }

  public static FavoriteApiRepository proxyProvideFavoriteApiRepository(RepositoryModule instance,
      DmpProfileApiService remoteSource) {
    FavoriteApiRepository repository = instance.provideFavoriteApiRepository(remoteSource);
    // If the module returns null, a NullPointerException with this message is thrown here.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
