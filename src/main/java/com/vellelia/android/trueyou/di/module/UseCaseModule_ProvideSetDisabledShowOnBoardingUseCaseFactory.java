/*
 * Builds a SetDisabledShowOnBoardingUseCase by giving the UseCaseModule an
 * AppConfigLocalRepository, the same repository type the SetDisableFCMTokenUseCase factory uses.
 * get() forwards the module and provider to provideInstance, which resolves the repository and
 * calls proxyProvideSetDisabledShowOnBoardingUseCase. The module's result is checked for null
 * before it is returned.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetDisabledShowOnBoardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory implements Factory<SetDisabledShowOnBoardingUseCase> {
  private final UseCaseModule module;

  /**
   * Holds the configuration repository source under the name apConfigLocalRepositoryProvider; it
   * is set once in the constructor and never replaced.
   */
  private final Provider<AppConfigLocalRepository> apConfigLocalRepositoryProvider;

  public UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory(UseCaseModule module,
      Provider<AppConfigLocalRepository> apConfigLocalRepositoryProvider) {
    this.module = module;
    this.apConfigLocalRepositoryProvider = apConfigLocalRepositoryProvider;
  }

  @Override
  public SetDisabledShowOnBoardingUseCase get() {
    return provideInstance(module, apConfigLocalRepositoryProvider);
  }

  public static SetDisabledShowOnBoardingUseCase provideInstance(UseCaseModule module,
      Provider<AppConfigLocalRepository> apConfigLocalRepositoryProvider) {
    // The provider is queried on each call, so every get() goes through the provider and the
    // module again.
    return proxyProvideSetDisabledShowOnBoardingUseCase(module, apConfigLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory create(
      UseCaseModule module,
      Provider<AppConfigLocalRepository> apConfigLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory(module, apConfigLocalRepositoryProvider);
  }

  public static SetDisabledShowOnBoardingUseCase proxyProvideSetDisabledShowOnBoardingUseCase(
      UseCaseModule instance, AppConfigLocalRepository apConfigLocalRepository) {
    SetDisabledShowOnBoardingUseCase useCase = instance.provideSetDisabledShowOnBoardingUseCase(apConfigLocalRepository);
    // Stops a null module result with a NullPointerException carrying this message, so callers
    // never receive null.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
