/*
 * Supplies an ApimTokenFirebaseRepository built by RepositoryModule from a TrueyouFirebase
 * instance. The factory holds the module and a TrueyouFirebase provider. get delegates to
 * provideInstance, which pulls the firebase object and hands it to the static proxy; the proxy
 * invokes the module method and refuses a null return. No instance is kept, so repeated get calls
 * each produce a fresh module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.ApimTokenFirebaseRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApimTokenFirebaseRepositoryFactory implements Factory<ApimTokenFirebaseRepository> {
  private final RepositoryModule module;

  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideApimTokenFirebaseRepositoryFactory(RepositoryModule module,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public ApimTokenFirebaseRepository get() {
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static RepositoryModule_ProvideApimTokenFirebaseRepositoryFactory create(
      RepositoryModule module, Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideApimTokenFirebaseRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static ApimTokenFirebaseRepository provideInstance(RepositoryModule module,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    // The TrueyouFirebase is obtained from its provider only at this point, once per request,
    // never during construction.
    return proxyProvideApimTokenFirebaseRepository(module, trueyouFirebaseProvider.get());
  }

  public static ApimTokenFirebaseRepository proxyProvideApimTokenFirebaseRepository(
      RepositoryModule instance, TrueyouFirebase trueyouFirebase) {
    ApimTokenFirebaseRepository repository = instance.provideApimTokenFirebaseRepository(trueyouFirebase);
    // If the module returns null, this throws a NullPointerException with the given message, so
    // callers never receive null.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
