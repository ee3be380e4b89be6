/*
 * Supplies a DiscoverRepository built by RepositoryModule from a TrueyouFirebase instance. The
 * factory holds the module and a TrueyouFirebase provider. get calls provideInstance, which pulls
 * the firebase object, and then the static proxy, which invokes the module and checks for null. No
 * result is kept, so every get call resolves the provider and calls the module anew.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.DiscoverRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDiscoverRepositoryFactory implements Factory<DiscoverRepository> {
  private final RepositoryModule module;

  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideDiscoverRepositoryFactory(RepositoryModule module,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public DiscoverRepository get() {
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static RepositoryModule_ProvideDiscoverRepositoryFactory create(RepositoryModule module,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideDiscoverRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static DiscoverRepository provideInstance(RepositoryModule module,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    // TrueyouFirebase is requested from its provider here on each call, never earlier.
    return proxyProvideDiscoverRepository(module, trueyouFirebaseProvider.get());
  }

  public static DiscoverRepository proxyProvideDiscoverRepository(RepositoryModule instance,
      TrueyouFirebase trueyouFirebase) {
    DiscoverRepository repository = instance.provideDiscoverRepository(trueyouFirebase);
    // A null from the module throws a NullPointerException with this message instead of being
    // handed back.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
