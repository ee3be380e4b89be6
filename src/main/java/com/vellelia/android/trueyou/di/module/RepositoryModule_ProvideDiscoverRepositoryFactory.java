package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.DiscoverRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a DiscoverRepository that RepositoryModule builds from TrueyouFirebase. No result is
 * cached, so sharing depends on the provider and the module.
 */
public final class RepositoryModule_ProvideDiscoverRepositoryFactory implements d<DiscoverRepository> {
  private final RepositoryModule module;

  private final a_2<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideDiscoverRepositoryFactory(RepositoryModule module,
      a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public DiscoverRepository get() {
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static RepositoryModule_ProvideDiscoverRepositoryFactory create(RepositoryModule module,
      a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideDiscoverRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static DiscoverRepository provideInstance(RepositoryModule module,
      a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    // TrueyouFirebase is obtained from its provider anew on each call.
    return proxyProvideDiscoverRepository(module, trueyouFirebaseProvider.get());
  }

  public static DiscoverRepository proxyProvideDiscoverRepository(RepositoryModule instance,
      TrueyouFirebase trueyouFirebase) {
    DiscoverRepository repository = instance.provideDiscoverRepository(trueyouFirebase);
    // The message states the rule: provideDiscoverRepository must not return null.
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
