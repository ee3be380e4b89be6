/*
 * Supplies an IsActiveNPSUseCase from UseCaseModule.provideIsActiveNPSUseCase, using one
 * NPSLocalRepository provider. get() resolves that provider through provideInstance and hands the
 * repository to the proxy method, which calls the module and throws if it returns null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.IsActiveNPSUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCaseModule_ProvideIsActiveNPSUseCaseFactory implements Factory<IsActiveNPSUseCase> {
  private final UseCaseModule module;

  /**
   * Queried anew on every get() call. Whether successive calls see the same repository depends on
   * the provider passed in.
   */
  private final Provider<NPSLocalRepository> npsLocalRepositoryProvider;

  public UseCaseModule_ProvideIsActiveNPSUseCaseFactory(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    this.module = module;
    this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
  }

  @Override
  public IsActiveNPSUseCase get() {
    return provideInstance(module, npsLocalRepositoryProvider);
  }

  public static UseCaseModule_ProvideIsActiveNPSUseCaseFactory create(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    return new UseCaseModule_ProvideIsActiveNPSUseCaseFactory(module, npsLocalRepositoryProvider);
  }

  public static IsActiveNPSUseCase provideInstance(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    // Resolves the repository before the module is touched, so a failing provider stops the call
    // here.
    return proxyProvideIsActiveNPSUseCase(module, npsLocalRepositoryProvider.get());
  }

  public static IsActiveNPSUseCase proxyProvideIsActiveNPSUseCase(UseCaseModule instance,
      NPSLocalRepository npsLocalRepository) {
    IsActiveNPSUseCase useCase = instance.provideIsActiveNPSUseCase(npsLocalRepository);
    // Throws a NullPointerException with this message if provideIsActiveNPSUseCase returns null.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
