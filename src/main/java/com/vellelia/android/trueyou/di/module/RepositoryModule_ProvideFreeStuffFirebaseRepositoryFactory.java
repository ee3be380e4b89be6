package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.FreeStuffFirebaseRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a FreeStuffFirebaseRepository that RepositoryModule builds from TrueyouFirebase. No
 * result is stored, so whether callers share an instance is decided by the provider and the
 * module.
 */
public final class RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory implements d<FreeStuffFirebaseRepository> {
  private final RepositoryModule module;

  private final a_2<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory(RepositoryModule module,
      a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public FreeStuffFirebaseRepository get() {
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory create(
      RepositoryModule module, a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static FreeStuffFirebaseRepository provideInstance(RepositoryModule module,
      a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    // TrueyouFirebase is resolved from its provider before the module call, every time.
    return proxyProvideFreeStuffFirebaseRepository(module, trueyouFirebaseProvider.get());
  }

  public static FreeStuffFirebaseRepository proxyProvideFreeStuffFirebaseRepository(
      RepositoryModule instance, TrueyouFirebase trueyouFirebase) {
    FreeStuffFirebaseRepository repository = instance.provideFreeStuffFirebaseRepository(trueyouFirebase);
    // The message states the rule: provideFreeStuffFirebaseRepository must not return null.
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
