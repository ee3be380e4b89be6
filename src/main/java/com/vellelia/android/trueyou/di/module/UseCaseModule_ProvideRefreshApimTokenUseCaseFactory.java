/*
 * Builds a RefreshApimTokenUseCase from a local preference repository and a remote-config
 * repository through UseCaseModule.provideRefreshApimTokenUseCase. get() calls provideInstance(),
 * which resolves both providers and passes the results to proxyProvideRefreshApimTokenUseCase().
 * That method calls the module and rejects a null result. Each get() runs the full chain again,
 * because no result is stored.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.ApimTokenFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.RefreshApimTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRefreshApimTokenUseCaseFactory implements Factory<RefreshApimTokenUseCase> {
  /**
   * Module that owns provideRefreshApimTokenUseCase; it is held for the factory's lifetime.
   */
  private final UseCaseModule module;

  /**
   * Provider of the local repository, queried once per get().
   */
  private final Provider<ApimTokenLocalRepository> apimTokenLocalRepositoryProvider;

  private final Provider<ApimTokenFirebaseRepository> apimTokenFirebaseRepositoryProvider;

  public UseCaseModule_ProvideRefreshApimTokenUseCaseFactory(
      UseCaseModule module,
      Provider<ApimTokenLocalRepository> apimTokenLocalRepositoryProvider,
      Provider<ApimTokenFirebaseRepository> apimTokenFirebaseRepositoryProvider) {
    this.module = module;
    this.apimTokenLocalRepositoryProvider = apimTokenLocalRepositoryProvider;
    this.apimTokenFirebaseRepositoryProvider = apimTokenFirebaseRepositoryProvider;
  }

  @Override
  public RefreshApimTokenUseCase get() {
    // Delegates to the static builder using the stored module and providers.
    return provideInstance(module, apimTokenLocalRepositoryProvider, apimTokenFirebaseRepositoryProvider);
  }

  public static UseCaseModule_ProvideRefreshApimTokenUseCaseFactory create(
      UseCaseModule module,
      Provider<ApimTokenLocalRepository> apimTokenLocalRepositoryProvider,
      Provider<ApimTokenFirebaseRepository> apimTokenFirebaseRepositoryProvider) {
    // Equivalent to calling the constructor; the arguments are stored without validation.
    return new UseCaseModule_ProvideRefreshApimTokenUseCaseFactory(module, apimTokenLocalRepositoryProvider, apimTokenFirebaseRepositoryProvider);
  }

  public static RefreshApimTokenUseCase provideInstance(
      UseCaseModule module,
      Provider<ApimTokenLocalRepository> apimTokenLocalRepositoryProvider,
      Provider<ApimTokenFirebaseRepository> apimTokenFirebaseRepositoryProvider) {
    // Left-to-right evaluation resolves the local repository first, then the remote-config
    // repository.
    return proxyProvideRefreshApimTokenUseCase(module, apimTokenLocalRepositoryProvider.get(), apimTokenFirebaseRepositoryProvider.get());
  }

  public static RefreshApimTokenUseCase proxyProvideRefreshApimTokenUseCase(
      UseCaseModule instance, ApimTokenLocalRepository apimTokenLocalRepository,
      ApimTokenFirebaseRepository apimTokenFirebaseRepository) {
    RefreshApimTokenUseCase refreshApimTokenUseCase = instance.provideRefreshApimTokenUseCase(apimTokenLocalRepository, apimTokenFirebaseRepository);
    // A null from the module fails here with NullPointerException and this message rather than
    // returning null.
    Preconditions.checkNotNull(refreshApimTokenUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return refreshApimTokenUseCase;
  }
}
