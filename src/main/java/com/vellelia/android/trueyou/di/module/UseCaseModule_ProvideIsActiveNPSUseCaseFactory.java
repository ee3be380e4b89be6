package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.IsActiveNPSUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies IsActiveNPSUseCase by handing one NPSLocalRepository to UseCaseModule.
 */
@SuppressWarnings("all")
public final class UseCaseModule_ProvideIsActiveNPSUseCaseFactory implements d<IsActiveNPSUseCase> {
  private final UseCaseModule module;

  private final a_2<NPSLocalRepository> npsLocalRepositoryProvider;

  public UseCaseModule_ProvideIsActiveNPSUseCaseFactory(UseCaseModule module,
      a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
    this.module = module;
    this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
  }

  @Override
  public IsActiveNPSUseCase get() {
    // Nothing is cached here. Each call fetches the repository again and makes a new module call.
    return provideInstance(module, npsLocalRepositoryProvider);
  }

  public static UseCaseModule_ProvideIsActiveNPSUseCaseFactory create(UseCaseModule module,
      a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
    return new UseCaseModule_ProvideIsActiveNPSUseCaseFactory(module, npsLocalRepositoryProvider);
  }

  public static IsActiveNPSUseCase provideInstance(UseCaseModule module,
      a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
    return proxyProvideIsActiveNPSUseCase(module, npsLocalRepositoryProvider.get());
  }

  /**
   * Lets a caller that already has a repository skip the source. A null instance throws
   * NullPointerException at the module call.
   */
  public static IsActiveNPSUseCase proxyProvideIsActiveNPSUseCase(UseCaseModule instance,
      NPSLocalRepository npsLocalRepository) {
    IsActiveNPSUseCase useCase = instance.provideIsActiveNPSUseCase(npsLocalRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
