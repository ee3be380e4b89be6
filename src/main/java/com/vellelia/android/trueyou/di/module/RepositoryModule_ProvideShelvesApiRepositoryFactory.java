/*
 * Builds a ShelvesApiRepository from a DmpBackEndApiService and a TrueyouFirebase instance, each
 * obtained from its own provider. get() and the static provideInstance resolve the service and
 * then the TrueyouFirebase, and pass both to proxyProvideShelvesApiRepository, which calls
 * RepositoryModule.provideShelvesApiRepository and turns a null result into a
 * NullPointerException. Nothing is cached here, so each request goes back to the module.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideShelvesApiRepositoryFactory
    implements Factory<ShelvesApiRepository> {
  private final RepositoryModule module;

  private final Provider<DmpBackEndApiService> remoteSourceProvider;

  /**
   * Resolved after the remote service in each call, so a failing remoteSourceProvider leaves this
   * provider unused.
   */
  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  public RepositoryModule_ProvideShelvesApiRepositoryFactory(
      RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public ShelvesApiRepository get() {
    return proxyProvideShelvesApiRepository(
        module, remoteSourceProvider.get(), trueyouFirebaseProvider.get());
  }

  public static RepositoryModule_ProvideShelvesApiRepositoryFactory create(
      RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    // Only stores references; no provider is resolved until get() or provideInstance runs.
    return new RepositoryModule_ProvideShelvesApiRepositoryFactory(
        module, remoteSourceProvider, trueyouFirebaseProvider);
  }

  public static ShelvesApiRepository provideInstance(
      RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return proxyProvideShelvesApiRepository(
        module, remoteSourceProvider.get(), trueyouFirebaseProvider.get());
  }

  public static ShelvesApiRepository proxyProvideShelvesApiRepository(
      RepositoryModule instance, DmpBackEndApiService remoteSource, TrueyouFirebase trueyouFirebase) {
    // The message below is what the NullPointerException carries if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideShelvesApiRepository(remoteSource, trueyouFirebase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
