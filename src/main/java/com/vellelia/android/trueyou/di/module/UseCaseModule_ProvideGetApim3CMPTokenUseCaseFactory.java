/*
 * Supplies GetApim3CMPTokenUseCase objects by resolving an Apim3CMPTokenLocalRepository from local
 * preferences and passing it to UseCaseModule.provideGetApim3CMPTokenUseCase. Each get() call goes
 * through provideInstance and proxyProvideGetApim3CMPTokenUseCase, resolving the repository and
 * invoking the module method again; no instance is kept in this class.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory implements Factory<GetApim3CMPTokenUseCase> {
  private final UseCaseModule module;

  /**
   * Kept unresolved until get() runs, so constructing the factory does not create the preference
   * repository.
   */
  private final Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider;

  public UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory(UseCaseModule module,
                                                             Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider) {
    this.module = module;
    this.apim3CMPTokenLocalRepositoryProvider = apim3CMPTokenLocalRepositoryProvider;
  }

  @Override
  public GetApim3CMPTokenUseCase get() {
    return provideInstance(module, apim3CMPTokenLocalRepositoryProvider);
  }

  /**
   * Static construction path that get() delegates to; usable with any module and provider pair.
   */
  public static GetApim3CMPTokenUseCase provideInstance(UseCaseModule module,
      Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider) {
    return proxyProvideGetApim3CMPTokenUseCase(module, apim3CMPTokenLocalRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same two arguments.
   */
  public static UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory create(UseCaseModule module,
      Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory(module, apim3CMPTokenLocalRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold the repository.
   */
  public static GetApim3CMPTokenUseCase proxyProvideGetApim3CMPTokenUseCase(UseCaseModule instance,
      Apim3CMPTokenLocalRepository apim3CMPTokenLocalRepository) {
    // The module result is passed to Preconditions.checkNotNull with the message that this non-@Nullable @Provides
    // method must not return null.
    return Preconditions.checkNotNull(instance.provideGetApim3CMPTokenUseCase(apim3CMPTokenLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
