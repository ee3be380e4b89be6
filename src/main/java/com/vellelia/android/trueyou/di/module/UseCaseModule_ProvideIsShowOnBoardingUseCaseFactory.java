/*
 * Supplies an IsShowOnBoardingUseCase from UseCaseModule.provideIsShowOnBoardingUseCase, given an
 * AppConfigLocalRepository. get() routes through provideInstance, which resolves the provider,
 * into the proxy method, which calls the module and rejects null. The factory keeps no instance,
 * so repeated get() calls each invoke the module method.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.IsShowOnBoardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory implements Factory<IsShowOnBoardingUseCase> {
  private final UseCaseModule module;

  /**
   * Stored unresolved at construction and queried only inside provideInstance, once per get().
   */
  private final Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider;

  public UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory(UseCaseModule module,
      Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    this.module = module;
    this.appConfigLocalRepositoryProvider = appConfigLocalRepositoryProvider;
  }

  @Override
  public IsShowOnBoardingUseCase get() {
    return provideInstance(module, appConfigLocalRepositoryProvider);
  }

  public static UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory create(UseCaseModule module,
      Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    return new UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory(module, appConfigLocalRepositoryProvider);
  }

  public static IsShowOnBoardingUseCase provideInstance(UseCaseModule module,
      Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    // Resolves the repository first; if the provider throws, the module method is never invoked.
    return proxyProvideIsShowOnBoardingUseCase(module, appConfigLocalRepositoryProvider.get());
  }

  public static IsShowOnBoardingUseCase proxyProvideIsShowOnBoardingUseCase(UseCaseModule instance,
      AppConfigLocalRepository appConfigLocalRepository) {
    IsShowOnBoardingUseCase useCase = instance.provideIsShowOnBoardingUseCase(appConfigLocalRepository);
    // Throws a NullPointerException carrying this message when the module returns null, so the
    // module method must return a value.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
