/*
 * Supplies a FreeGiftApiRepository built by RepositoryModule from a DmpBackEndApiService. The
 * factory holds the module and a provider for that service. get delegates to provideInstance,
 * which pulls the service and hands it to the static proxy; the proxy calls the module method and
 * rejects null. Because nothing is cached, each get call triggers a fresh provider lookup and
 * module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFreeGiftApiRepositoryFactory implements Factory<FreeGiftApiRepository> {
  private final RepositoryModule module;

  private final Provider<DmpBackEndApiService> remoteSourceProvider;

  public RepositoryModule_ProvideFreeGiftApiRepositoryFactory(RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public FreeGiftApiRepository get() {
    return provideInstance(module, remoteSourceProvider);
  }

  public static RepositoryModule_ProvideFreeGiftApiRepositoryFactory create(
      RepositoryModule module, Provider<DmpBackEndApiService> remoteSourceProvider) {
    return new RepositoryModule_ProvideFreeGiftApiRepositoryFactory(module, remoteSourceProvider);
  }

  public static FreeGiftApiRepository provideInstance(RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider) {
    // The back-end service is resolved here on every call, not when the factory is built.
    return proxyProvideFreeGiftApiRepository(module, remoteSourceProvider.get());
  }

  public static FreeGiftApiRepository proxyProvideFreeGiftApiRepository(RepositoryModule instance,
      DmpBackEndApiService remoteSource) {
    FreeGiftApiRepository repository = instance.provideFreeGiftApiRepository(remoteSource);
    // Throws a NullPointerException with this message if the module method returns null, so
    // callers never see null.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
