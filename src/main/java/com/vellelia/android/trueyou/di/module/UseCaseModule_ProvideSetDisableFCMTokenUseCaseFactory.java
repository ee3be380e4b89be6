package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetDisableFCMTokenUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies SetDisableFCMTokenUseCase from an AppConfigLocalRepository, the same repository type
 * the show-onboarding factory takes. Each get() calls the module afresh.
 */
public final class UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory implements d<SetDisableFCMTokenUseCase> {
  private final UseCaseModule module;

  private final a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider;

  public UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory(UseCaseModule module,
      a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    this.module = module;
    this.appConfigLocalRepositoryProvider = appConfigLocalRepositoryProvider;
  }

  @Override
  public SetDisableFCMTokenUseCase get() {
    return provideInstance(module, appConfigLocalRepositoryProvider);
  }

  public static SetDisableFCMTokenUseCase provideInstance(UseCaseModule module,
      a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    // appConfigLocalRepositoryProvider.get() runs once per call, before the module method runs.
    return proxyProvideSetDisableFCMTokenUseCase(module, appConfigLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory create(
      UseCaseModule module,
      a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory(module, appConfigLocalRepositoryProvider);
  }

  public static SetDisableFCMTokenUseCase proxyProvideSetDisableFCMTokenUseCase(UseCaseModule instance,
      AppConfigLocalRepository appConfigLocalRepository) {
    // The module method must not return null, as the message below states.
    SetDisableFCMTokenUseCase useCase = instance.provideSetDisableFCMTokenUseCase(appConfigLocalRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
