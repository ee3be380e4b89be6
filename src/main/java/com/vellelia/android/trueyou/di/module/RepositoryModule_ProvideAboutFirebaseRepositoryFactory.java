/*
 * Supplies an AboutFirebaseRepository by asking RepositoryModule to build it from a
 * TrueyouFirebase. get() passes the stored module and the TrueyouFirebase provider to
 * provideInstance, which resolves the TrueyouFirebase at that moment and hands it to
 * proxyProvideAboutFirebaseRepository, where the module creates the repository and a null result
 * is rejected.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.AboutFirebaseRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAboutFirebaseRepositoryFactory implements Factory<AboutFirebaseRepository> {
  private final RepositoryModule module;

  /**
   * Kept as a Provider so the TrueyouFirebase is fetched on each get(), not when this factory is
   * built.
   */
  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideAboutFirebaseRepositoryFactory(RepositoryModule module,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public AboutFirebaseRepository get() {
    // No repository is cached here; every call repeats the lookup and the module call.
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static RepositoryModule_ProvideAboutFirebaseRepositoryFactory create(
      RepositoryModule module, Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideAboutFirebaseRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static AboutFirebaseRepository provideInstance(RepositoryModule module,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return proxyProvideAboutFirebaseRepository(module, trueyouFirebaseProvider.get());
  }

  public static AboutFirebaseRepository proxyProvideAboutFirebaseRepository(RepositoryModule instance,
      TrueyouFirebase trueyouFirebase) {
    AboutFirebaseRepository repository = instance.provideAboutFirebaseRepository(trueyouFirebase);
    // A null repository fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
