package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies SetDisableNPSUseCase from an NPSLocalRepository. Nothing is cached, so each get() calls
 * provideSetDisableNPSUseCase again.
 */
public final class UseCaseModule_ProvideSetDisableNPSUseCaseFactory implements d<SetDisableNPSUseCase> {
  private final UseCaseModule module;

  private final a_2<NPSLocalRepository> npsLocalRepositoryProvider;

  public UseCaseModule_ProvideSetDisableNPSUseCaseFactory(UseCaseModule module,
      a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
    this.module = module;
    this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
  }

  @Override
  public SetDisableNPSUseCase get() {
    return provideInstance(module, npsLocalRepositoryProvider);
  }

  public static SetDisableNPSUseCase provideInstance(UseCaseModule module,
      a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
    return proxyProvideSetDisableNPSUseCase(module, npsLocalRepositoryProvider.get());
  }

  /**
   * Same as the constructor: nulls pass through and fail only inside get().
   */
  public static UseCaseModule_ProvideSetDisableNPSUseCaseFactory create(UseCaseModule module,
      a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSetDisableNPSUseCaseFactory(module, npsLocalRepositoryProvider);
  }

  public static SetDisableNPSUseCase proxyProvideSetDisableNPSUseCase(UseCaseModule instance,
      NPSLocalRepository npsLocalRepository) {
    // A null result from the module breaks the rule the message below states.
    SetDisableNPSUseCase useCase = instance.provideSetDisableNPSUseCase(npsLocalRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
