/*
 * Supplies a FreeStuffFirebaseRepository built by RepositoryModule from a TrueyouFirebase
 * instance. The factory stores the module and a TrueyouFirebase provider. get goes through
 * provideInstance, which resolves the firebase object, and then through the static proxy, which
 * invokes the module and checks the result. No instance is retained, so repeated get calls each
 * resolve the provider and call the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.FreeStuffFirebaseRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory implements Factory<FreeStuffFirebaseRepository> {
  private final RepositoryModule module;

  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory(RepositoryModule module,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public FreeStuffFirebaseRepository get() {
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory create(
      RepositoryModule module, Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static FreeStuffFirebaseRepository provideInstance(RepositoryModule module,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    // TrueyouFirebase is pulled from its provider at this point, once per request, never in the
    // constructor.
    return proxyProvideFreeStuffFirebaseRepository(module, trueyouFirebaseProvider.get());
  }

  public static FreeStuffFirebaseRepository proxyProvideFreeStuffFirebaseRepository(
      RepositoryModule instance, TrueyouFirebase trueyouFirebase) {
    FreeStuffFirebaseRepository repository = instance.provideFreeStuffFirebaseRepository(trueyouFirebase);
    // A null return from the module throws a NullPointerException carrying this message, so it is
    // never passed on.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
