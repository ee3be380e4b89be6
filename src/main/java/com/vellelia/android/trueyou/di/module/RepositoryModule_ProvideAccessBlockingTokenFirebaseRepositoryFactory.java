/*
 * Supplies an AccessBlockingTokenFirebaseRepository that RepositoryModule builds from a
 * TrueyouFirebase. get() forwards the stored module and TrueyouFirebase provider to
 * provideInstance, which resolves the TrueyouFirebase then and passes it to
 * proxyProvideAccessBlockingTokenFirebaseRepository, where the module method runs and its result
 * is checked for null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.AccessBlockingTokenFirebaseRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAccessBlockingTokenFirebaseRepositoryFactory implements Factory<AccessBlockingTokenFirebaseRepository> {
  private final RepositoryModule module;

  /**
   * A Provider, so the TrueyouFirebase lookup happens on each get() rather than at construction.
   */
  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideAccessBlockingTokenFirebaseRepositoryFactory(
      RepositoryModule module, Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public AccessBlockingTokenFirebaseRepository get() {
    // Nothing is stored; each call fetches a TrueyouFirebase and asks the module for a new result.
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static RepositoryModule_ProvideAccessBlockingTokenFirebaseRepositoryFactory create(
      RepositoryModule module, Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideAccessBlockingTokenFirebaseRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static AccessBlockingTokenFirebaseRepository provideInstance(RepositoryModule module,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    // Any exception from the TrueyouFirebase provider propagates out of this call.
    return proxyProvideAccessBlockingTokenFirebaseRepository(module, trueyouFirebaseProvider.get());
  }

  /**
   * Static, so a caller holding the module and a resolved TrueyouFirebase can skip the Provider.
   */
  public static AccessBlockingTokenFirebaseRepository proxyProvideAccessBlockingTokenFirebaseRepository(
      RepositoryModule instance, TrueyouFirebase trueyouFirebase) {
    AccessBlockingTokenFirebaseRepository repository = instance.provideAccessBlockingTokenFirebaseRepository(trueyouFirebase);
    // Throws NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
