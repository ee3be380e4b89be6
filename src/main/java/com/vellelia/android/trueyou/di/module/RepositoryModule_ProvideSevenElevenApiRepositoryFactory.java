/*
 * Produces a SevenElevenApiRepository from two remote services, a DmpBackEndApiService and a
 * DmpSevenApiService, resolved from separate providers. get() and the static provideInstance
 * resolve the back-end service before the seven service and hand both to
 * proxyProvideSevenElevenApiRepository, which delegates to
 * RepositoryModule.provideSevenElevenApiRepository and rejects null. The factory holds only the
 * module and the providers, so each request reaches the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.api.DmpSevenApiService;
import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSevenElevenApiRepositoryFactory
    implements Factory<SevenElevenApiRepository> {
  private final RepositoryModule module;

  private final Provider<DmpBackEndApiService> remoteSourceProvider;

  /**
   * This second remote source differs in type from remoteSourceProvider, so the two cannot be
   * swapped without a compile error.
   */
  private final Provider<DmpSevenApiService> remoteSourceSevenProvider;

  public RepositoryModule_ProvideSevenElevenApiRepositoryFactory(
      RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider,
      Provider<DmpSevenApiService> remoteSourceSevenProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.remoteSourceSevenProvider = remoteSourceSevenProvider;
  }

  @Override
  public SevenElevenApiRepository get() {
    // Arguments are evaluated left to right, so if the first provider throws, the second is never
    // asked and no repository is built.
    return proxyProvideSevenElevenApiRepository(
        module, remoteSourceProvider.get(), remoteSourceSevenProvider.get());
  }

  public static RepositoryModule_ProvideSevenElevenApiRepositoryFactory create(
      RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider,
      Provider<DmpSevenApiService> remoteSourceSevenProvider) {
    return new RepositoryModule_ProvideSevenElevenApiRepositoryFactory(
        module, remoteSourceProvider, remoteSourceSevenProvider);
  }

  public static SevenElevenApiRepository provideInstance(
      RepositoryModule module,
      Provider<DmpBackEndApiService> remoteSourceProvider,
      Provider<DmpSevenApiService> remoteSourceSevenProvider) {
    return proxyProvideSevenElevenApiRepository(
        module, remoteSourceProvider.get(), remoteSourceSevenProvider.get());
  }

  public static SevenElevenApiRepository proxyProvideSevenElevenApiRepository(
      RepositoryModule instance, DmpBackEndApiService remoteSource, DmpSevenApiService remoteSourceSeven) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideSevenElevenApiRepository(remoteSource, remoteSourceSeven),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
