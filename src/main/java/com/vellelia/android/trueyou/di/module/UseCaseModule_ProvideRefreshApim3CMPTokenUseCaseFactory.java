/*
 * Builds a RefreshApim3CMPTokenUseCase from a local preference repository and a remote-config
 * repository by calling UseCaseModule.provideRefreshApim3CMPTokenUseCase. Control passes from
 * get() to provideInstance(), which resolves both repositories, and then to
 * proxyProvideRefreshApim3CMPTokenUseCase(), which makes the module call and null-checks the
 * result. No built instance is held, so each get() resolves both providers again and invokes the
 * module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.Apim3CMPTokenFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.RefreshApim3CMPTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRefreshApim3CMPTokenUseCaseFactory implements Factory<RefreshApim3CMPTokenUseCase> {
  /**
   * The module whose provide method constructs the token-refresh use case; it is fixed at
   * construction.
   */
  private final UseCaseModule module;

  /**
   * Supplies the local preference repository; this factory queries it once per get().
   */
  private final Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider;

  /**
   * Supplies the remote-config repository; it is queried after the local one on each get().
   */
  private final Provider<Apim3CMPTokenFirebaseRepository> apim3CMPTokenFirebaseRepositoryProvider;

  public UseCaseModule_ProvideRefreshApim3CMPTokenUseCaseFactory(
      UseCaseModule module,
      Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider,
      Provider<Apim3CMPTokenFirebaseRepository> apim3CMPTokenFirebaseRepositoryProvider) {
    this.module = module;
    this.apim3CMPTokenLocalRepositoryProvider = apim3CMPTokenLocalRepositoryProvider;
    this.apim3CMPTokenFirebaseRepositoryProvider = apim3CMPTokenFirebaseRepositoryProvider;
  }

  @Override
  public RefreshApim3CMPTokenUseCase get() {
    // Uses the static builder, so the factory path and the static path behave the same.
    return provideInstance(module, apim3CMPTokenLocalRepositoryProvider, apim3CMPTokenFirebaseRepositoryProvider);
  }

  public static UseCaseModule_ProvideRefreshApim3CMPTokenUseCaseFactory create(
      UseCaseModule module,
      Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider,
      Provider<Apim3CMPTokenFirebaseRepository> apim3CMPTokenFirebaseRepositoryProvider) {
    // Matches the constructor; nothing is validated, so a null provider fails only on get().
    return new UseCaseModule_ProvideRefreshApim3CMPTokenUseCaseFactory(module, apim3CMPTokenLocalRepositoryProvider, apim3CMPTokenFirebaseRepositoryProvider);
  }

  public static RefreshApim3CMPTokenUseCase provideInstance(
      UseCaseModule module,
      Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider,
      Provider<Apim3CMPTokenFirebaseRepository> apim3CMPTokenFirebaseRepositoryProvider) {
    // The local repository is resolved before the remote-config repository, in argument order; if
    // the first throws, the second is never resolved.
    return proxyProvideRefreshApim3CMPTokenUseCase(module, apim3CMPTokenLocalRepositoryProvider.get(), apim3CMPTokenFirebaseRepositoryProvider.get());
  }

  public static RefreshApim3CMPTokenUseCase proxyProvideRefreshApim3CMPTokenUseCase(
      UseCaseModule instance, Apim3CMPTokenLocalRepository apim3CMPTokenLocalRepository,
      Apim3CMPTokenFirebaseRepository apim3CMPTokenFirebaseRepository) {
    RefreshApim3CMPTokenUseCase refreshApim3CMPTokenUseCase = instance.provideRefreshApim3CMPTokenUseCase(apim3CMPTokenLocalRepository, apim3CMPTokenFirebaseRepository);
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(refreshApim3CMPTokenUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return refreshApim3CMPTokenUseCase;
  }
}
