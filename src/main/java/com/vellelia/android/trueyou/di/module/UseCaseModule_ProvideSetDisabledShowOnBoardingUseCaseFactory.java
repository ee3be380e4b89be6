package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetDisabledShowOnBoardingUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies SetDisabledShowOnBoardingUseCase from an AppConfigLocalRepository. Each get() calls the
 * module again and nothing is kept.
 */
public final class UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory implements d<SetDisabledShowOnBoardingUseCase> {
  private final UseCaseModule module;

  private final a_2<AppConfigLocalRepository> apConfigLocalRepositoryProvider;

  /**
   * Arguments are stored unchecked, so a null surfaces only at get().
   */
  public UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory(UseCaseModule module,
      a_2<AppConfigLocalRepository> apConfigLocalRepositoryProvider) {
    this.module = module;
    this.apConfigLocalRepositoryProvider = apConfigLocalRepositoryProvider;
  }

  @Override
  public SetDisabledShowOnBoardingUseCase get() {
    return provideInstance(module, apConfigLocalRepositoryProvider);
  }

  public static SetDisabledShowOnBoardingUseCase provideInstance(UseCaseModule module,
      a_2<AppConfigLocalRepository> apConfigLocalRepositoryProvider) {
    // apConfigLocalRepositoryProvider.get() runs on every call, before the module method runs.
    return proxyProvideSetDisabledShowOnBoardingUseCase(module, apConfigLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory create(
      UseCaseModule module,
      a_2<AppConfigLocalRepository> apConfigLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory(module, apConfigLocalRepositoryProvider);
  }

  public static SetDisabledShowOnBoardingUseCase proxyProvideSetDisabledShowOnBoardingUseCase(
      UseCaseModule instance, AppConfigLocalRepository apConfigLocalRepository) {
    // The module method must not return null, as the message below states.
    SetDisabledShowOnBoardingUseCase useCase = instance.provideSetDisabledShowOnBoardingUseCase(apConfigLocalRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
