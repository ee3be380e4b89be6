/*
 * Creates a SetDisableFCMTokenUseCase by giving the UseCaseModule an AppConfigLocalRepository.
 * get() passes the stored module and provider to provideInstance, which obtains the repository and
 * forwards it to proxyProvideSetDisableFCMTokenUseCase. The proxy method calls the module and
 * rejects a null use case.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetDisableFCMTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory implements Factory<SetDisableFCMTokenUseCase> {
  private final UseCaseModule module;

  /**
   * Supplies the configuration repository; the same repository type also feeds the
   * SetDisabledShowOnBoardingUseCase factory.
   */
  private final Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider;

  public UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory(UseCaseModule module,
      Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    this.module = module;
    this.appConfigLocalRepositoryProvider = appConfigLocalRepositoryProvider;
  }

  @Override
  public SetDisableFCMTokenUseCase get() {
    return provideInstance(module, appConfigLocalRepositoryProvider);
  }

  public static SetDisableFCMTokenUseCase provideInstance(UseCaseModule module,
      Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    // The repository is resolved at call time, not at construction, so every get() asks the
    // provider again.
    return proxyProvideSetDisableFCMTokenUseCase(module, appConfigLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory create(
      UseCaseModule module,
      Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory(module, appConfigLocalRepositoryProvider);
  }

  public static SetDisableFCMTokenUseCase proxyProvideSetDisableFCMTokenUseCase(UseCaseModule instance,
      AppConfigLocalRepository appConfigLocalRepository) {
    SetDisableFCMTokenUseCase useCase = instance.provideSetDisableFCMTokenUseCase(appConfigLocalRepository);
    // A null module result raises a NullPointerException with this message; any other result is
    // returned as is.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
