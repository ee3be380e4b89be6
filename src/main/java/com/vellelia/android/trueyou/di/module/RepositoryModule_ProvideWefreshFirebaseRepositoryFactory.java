/*
 * Makes a WeFreshRepository for Dagger from the module's provideWefreshFirebaseRepository, given a
 * TrueyouFirebase instance. get() forwards the module and provider to provideInstance, which
 * resolves the provider and calls proxyProvideWefreshFirebaseRepository; that method invokes the
 * module and refuses a null result. With no caching here, each get() yields whatever the module
 * returns for a freshly resolved TrueyouFirebase.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.WeFreshRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWefreshFirebaseRepositoryFactory implements Factory<WeFreshRepository> {
  private final RepositoryModule module;

  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideWefreshFirebaseRepositoryFactory(
      RepositoryModule module,  Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public WeFreshRepository get() {
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static WeFreshRepository provideInstance(
      RepositoryModule module,  Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return proxyProvideWefreshFirebaseRepository(module, trueyouFirebaseProvider.get());
  }

  /**
   * Static alternative to the constructor with the same effect; neither one resolves the provider.
   */
  public static RepositoryModule_ProvideWefreshFirebaseRepositoryFactory create(
      RepositoryModule module,  Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideWefreshFirebaseRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static WeFreshRepository proxyProvideWefreshFirebaseRepository(RepositoryModule instance, TrueyouFirebase trueyouFirebase) {
    WeFreshRepository repository = instance.provideWefreshFirebaseRepository(trueyouFirebase);
    // A null from the module is turned into a NullPointerException.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
