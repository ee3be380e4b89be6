package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.IsShowOnBoardingUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies IsShowOnBoardingUseCase from an AppConfigLocalRepository. It has its own source field,
 * separate from the FCM token factory that uses the same repository type.
 */
@SuppressWarnings("all")
public final class UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory implements d<IsShowOnBoardingUseCase> {
  private final UseCaseModule module;

  private final a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider;

  public UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory(UseCaseModule module,
      a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    this.module = module;
    this.appConfigLocalRepositoryProvider = appConfigLocalRepositoryProvider;
  }

  @Override
  public IsShowOnBoardingUseCase get() {
    // Nothing is cached here. Each call fetches the repository again and makes a new module call.
    return provideInstance(module, appConfigLocalRepositoryProvider);
  }

  public static UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory create(UseCaseModule module,
      a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    return new UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory(module, appConfigLocalRepositoryProvider);
  }

  public static IsShowOnBoardingUseCase provideInstance(UseCaseModule module,
      a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    return proxyProvideIsShowOnBoardingUseCase(module, appConfigLocalRepositoryProvider.get());
  }

  /**
   * Lets a caller that already has a repository skip the source. A null instance throws
   * NullPointerException at the module call.
   */
  public static IsShowOnBoardingUseCase proxyProvideIsShowOnBoardingUseCase(UseCaseModule instance,
      AppConfigLocalRepository appConfigLocalRepository) {
    IsShowOnBoardingUseCase useCase = instance.provideIsShowOnBoardingUseCase(appConfigLocalRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
