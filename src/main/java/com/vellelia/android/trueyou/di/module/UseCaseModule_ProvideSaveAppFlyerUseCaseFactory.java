/*
 * Supplies SaveAppFlyerUseCase instances by asking a UseCaseModule to build one from an
 * AppFlyerLocalRepository. get() delegates to the static provideInstance, which resolves the
 * repository provider and forwards the result to proxyProvideSaveAppFlyerUseCase, where the
 * module's result is checked for null. The static methods let a caller build the use case without
 * holding a factory object, and create() does the same job as the constructor.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SaveAppFlyerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSaveAppFlyerUseCaseFactory implements Factory<SaveAppFlyerUseCase> {
  private final UseCaseModule module;

  private final Provider<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider;

  public UseCaseModule_ProvideSaveAppFlyerUseCaseFactory(UseCaseModule module,
      Provider<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider) {
    this.module = module;
    this.appFlyerLocalRepositoryProvider = appFlyerLocalRepositoryProvider;
  }

  @Override
  public SaveAppFlyerUseCase get() {
    return provideInstance(module, appFlyerLocalRepositoryProvider);
  }

  public static SaveAppFlyerUseCase provideInstance(UseCaseModule module,
      Provider<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider) {
    return proxyProvideSaveAppFlyerUseCase(module, appFlyerLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSaveAppFlyerUseCaseFactory create(UseCaseModule module,
      Provider<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider) {
    // Stores the arguments as given; neither the module nor the provider is checked for null here,
    // so a null only fails later when get() dereferences it.
    return new UseCaseModule_ProvideSaveAppFlyerUseCaseFactory(module, appFlyerLocalRepositoryProvider);
  }

  public static SaveAppFlyerUseCase proxyProvideSaveAppFlyerUseCase(UseCaseModule instance,
      AppFlyerLocalRepository appFlyerLocalRepository) {
    SaveAppFlyerUseCase useCase = instance.provideSaveAppFlyerUseCase(appFlyerLocalRepository);
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
