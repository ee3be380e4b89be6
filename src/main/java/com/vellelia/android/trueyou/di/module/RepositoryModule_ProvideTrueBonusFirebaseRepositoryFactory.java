package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.TrueBonusFirebaseRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Each get() looks up TrueyouFirebase again and calls the module again. Any reuse of the
 * repository has to come from the module or the caller.
 */
public final class RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory implements d<TrueBonusFirebaseRepository> {
  private final RepositoryModule module;

  private final a_2<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory(
      RepositoryModule module,  a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public TrueBonusFirebaseRepository get() {
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static TrueBonusFirebaseRepository provideInstance(
      RepositoryModule module,  a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    // TrueyouFirebase is fetched only here, never when create() or the constructor runs.
    return proxyProvideTrueBonusFirebaseRepository(module, trueyouFirebaseProvider.get());
  }

  public static RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory create(
      RepositoryModule module,  a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static TrueBonusFirebaseRepository proxyProvideTrueBonusFirebaseRepository(RepositoryModule instance, TrueyouFirebase trueyouFirebase) {
    TrueBonusFirebaseRepository repository = instance.provideTrueBonusFirebaseRepository(trueyouFirebase);
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
