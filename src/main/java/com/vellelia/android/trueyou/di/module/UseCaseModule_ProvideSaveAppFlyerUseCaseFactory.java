package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SaveAppFlyerUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies SaveAppFlyerUseCase from UseCaseModule. Each get() calls
 * appFlyerLocalRepositoryProvider.get() and provideSaveAppFlyerUseCase again, keeping nothing.
 */
public final class UseCaseModule_ProvideSaveAppFlyerUseCaseFactory implements d<SaveAppFlyerUseCase> {
  private final UseCaseModule module;

  private final a_2<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider;

  public UseCaseModule_ProvideSaveAppFlyerUseCaseFactory(UseCaseModule module,
      a_2<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider) {
    this.module = module;
    this.appFlyerLocalRepositoryProvider = appFlyerLocalRepositoryProvider;
  }

  @Override
  public SaveAppFlyerUseCase get() {
    return provideInstance(module, appFlyerLocalRepositoryProvider);
  }

  public static SaveAppFlyerUseCase provideInstance(UseCaseModule module,
      a_2<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider) {
    return proxyProvideSaveAppFlyerUseCase(module, appFlyerLocalRepositoryProvider.get());
  }

  /**
   * Same as the constructor: a null argument is accepted here and fails only inside get().
   */
  public static UseCaseModule_ProvideSaveAppFlyerUseCaseFactory create(UseCaseModule module,
      a_2<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSaveAppFlyerUseCaseFactory(module, appFlyerLocalRepositoryProvider);
  }

  public static SaveAppFlyerUseCase proxyProvideSaveAppFlyerUseCase(UseCaseModule instance,
      AppFlyerLocalRepository appFlyerLocalRepository) {
    // The message below says a null from the module method is not allowed.
    SaveAppFlyerUseCase useCase = instance.provideSaveAppFlyerUseCase(appFlyerLocalRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
