/*
 * Supplies an FCMRepository from RepositoryModule, whose provider method takes no arguments, so
 * the factory holds only the module. get passes through provideInstance to the static proxy, which
 * calls the module on every request and rejects a null result.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.FCMRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideFCMRepositoryFactory implements Factory<FCMRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideFCMRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FCMRepository get() {
    return provideInstance(module);
  }

  public static RepositoryModule_ProvideFCMRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideFCMRepositoryFactory(module);
  }

  public static FCMRepository provideInstance(RepositoryModule module) {
    return proxyProvideFCMRepository(module);
  }

  public static FCMRepository proxyProvideFCMRepository(RepositoryModule instance) {
    FCMRepository repository = instance.provideFCMRepository();
    // Null from the module method throws a NullPointerException carrying this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
