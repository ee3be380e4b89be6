/*
 * Supplies a TruePointFirebaseRepository to Dagger from the module's
 * provideTruePointFirebaseRepository, fed by a TrueyouFirebase provider. Control runs from get()
 * to provideInstance, which resolves the provider, then to
 * proxyProvideTruePointFirebaseRepository, which calls the module and checks the result is
 * non-null. Nothing is stored between calls, so each get() repeats the whole chain.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.TruePointFirebaseRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTruePointFirebaseRepositoryFactory implements Factory<TruePointFirebaseRepository> {
  private final RepositoryModule module;

  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  /**
   * Keeps the module and provider as given; a null provider is not caught here and only fails on
   * the first get().
   */
  public RepositoryModule_ProvideTruePointFirebaseRepositoryFactory(
      RepositoryModule module,  Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public TruePointFirebaseRepository get() {
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static TruePointFirebaseRepository provideInstance(
      RepositoryModule module,  Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return proxyProvideTruePointFirebaseRepository(module, trueyouFirebaseProvider.get());
  }

  public static RepositoryModule_ProvideTruePointFirebaseRepositoryFactory create(
      RepositoryModule module,  Provider<TrueyouFirebase>  trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideTruePointFirebaseRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static TruePointFirebaseRepository proxyProvideTruePointFirebaseRepository(RepositoryModule instance, TrueyouFirebase trueyouFirebase) {
    TruePointFirebaseRepository repository = instance.provideTruePointFirebaseRepository(trueyouFirebase);
    // A null return from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
