/*
 * Hands Dagger a TrueBonusFirebaseRepository made by the module from a TrueyouFirebase instance.
 * get() passes the stored module and provider to provideInstance, which resolves the provider and
 * calls proxyProvideTrueBonusFirebaseRepository; that method invokes the module and rejects a null
 * result. The factory holds no repository, so each get() resolves TrueyouFirebase and asks the
 * module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.TrueBonusFirebaseRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory implements Factory<TrueBonusFirebaseRepository> {
  private final RepositoryModule module;

  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  /**
   * Only stores the references; nothing is resolved or checked until get().
   */
  public RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory(
      RepositoryModule module,  Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public TrueBonusFirebaseRepository get() {
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static TrueBonusFirebaseRepository provideInstance(
      RepositoryModule module,  Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return proxyProvideTrueBonusFirebaseRepository(module, trueyouFirebaseProvider.get());
  }

  public static RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory create(
      RepositoryModule module,  Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory(module, trueyouFirebaseProvider);
  }

  /**
   * Usable without a provider when the TrueyouFirebase instance is already at hand; a null from
   * the module raises NullPointerException with the message below.
   */
  public static TrueBonusFirebaseRepository proxyProvideTrueBonusFirebaseRepository(RepositoryModule instance, TrueyouFirebase trueyouFirebase) {
    TrueBonusFirebaseRepository repository = instance.provideTrueBonusFirebaseRepository(trueyouFirebase);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
