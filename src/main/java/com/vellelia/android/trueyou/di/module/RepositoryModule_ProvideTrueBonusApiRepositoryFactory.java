/*
 * Supplies a TrueBonusApiRepository to Dagger by asking the module's provideTrueBonusApiRepository
 * for one, using a single DmpBackEndApiXMLService provider for both of that method's service
 * parameters. get() delegates to provideInstance, which resolves the provider and passes the
 * results to proxyProvideTrueBonusApiRepository, where a null repository is rejected. No instance
 * is kept, so each get() builds a repository anew.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService;
import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTrueBonusApiRepositoryFactory implements Factory<TrueBonusApiRepository> {
  private final RepositoryModule module;

  private final Provider<DmpBackEndApiXMLService> apiAndDmpBackEndApiXMLServiceProvider;

  public RepositoryModule_ProvideTrueBonusApiRepositoryFactory(
      RepositoryModule module,  Provider<DmpBackEndApiXMLService> apiAndDmpBackEndApiXMLServiceProvider) {
    this.module = module;
    this.apiAndDmpBackEndApiXMLServiceProvider = apiAndDmpBackEndApiXMLServiceProvider;
  }

  @Override
  public TrueBonusApiRepository get() {
    return provideInstance(module, apiAndDmpBackEndApiXMLServiceProvider);
  }

  public static TrueBonusApiRepository provideInstance(
      RepositoryModule module,  Provider<DmpBackEndApiXMLService> apiAndDmpBackEndApiXMLServiceProvider) {
    // The provider is queried twice, once per argument; whether both arguments are the same object
    // depends on that provider, since nothing here reuses the first result.
    return proxyProvideTrueBonusApiRepository(module, apiAndDmpBackEndApiXMLServiceProvider.get(), apiAndDmpBackEndApiXMLServiceProvider.get());
  }

  public static RepositoryModule_ProvideTrueBonusApiRepositoryFactory create(
      RepositoryModule module,  Provider<DmpBackEndApiXMLService> apiAndDmpBackEndApiXMLServiceProvider) {
    return new RepositoryModule_ProvideTrueBonusApiRepositoryFactory(module, apiAndDmpBackEndApiXMLServiceProvider);
  }

  public static TrueBonusApiRepository proxyProvideTrueBonusApiRepository(RepositoryModule instance, DmpBackEndApiXMLService api, DmpBackEndApiXMLService dmpBackEndApiXMLService) {
    TrueBonusApiRepository repository = instance.provideTrueBonusApiRepository(api, dmpBackEndApiXMLService);
    // Stops a null from the module with a NullPointerException carrying this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
