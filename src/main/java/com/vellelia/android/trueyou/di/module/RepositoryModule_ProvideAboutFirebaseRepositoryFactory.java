package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.AboutFirebaseRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies an AboutFirebaseRepository built by RepositoryModule.provideAboutFirebaseRepository
 * from the TrueyouFirebase value that trueyouFirebaseProvider gives.
 */
public final class RepositoryModule_ProvideAboutFirebaseRepositoryFactory implements d<AboutFirebaseRepository> {
  private final RepositoryModule module;

  private final a_2<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideAboutFirebaseRepositoryFactory(RepositoryModule module,
      a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public AboutFirebaseRepository get() {
    // Nothing is cached here, so each call reads trueyouFirebaseProvider again and asks the module
    // again.
    return provideInstance(module, trueyouFirebaseProvider);
  }

  public static RepositoryModule_ProvideAboutFirebaseRepositoryFactory create(
      RepositoryModule module, a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    return new RepositoryModule_ProvideAboutFirebaseRepositoryFactory(module, trueyouFirebaseProvider);
  }

  public static AboutFirebaseRepository provideInstance(RepositoryModule module,
      a_2<TrueyouFirebase> trueyouFirebaseProvider) {
    // The provider is read only when an instance is requested, never in the constructor, so its
    // value is not fixed at creation.
    return proxyProvideAboutFirebaseRepository(module, trueyouFirebaseProvider.get());
  }

  public static AboutFirebaseRepository proxyProvideAboutFirebaseRepository(RepositoryModule instance,
      TrueyouFirebase trueyouFirebase) {
    AboutFirebaseRepository repository = instance.provideAboutFirebaseRepository(trueyouFirebase);
    // The message states the rule that provideAboutFirebaseRepository must not return null.
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
