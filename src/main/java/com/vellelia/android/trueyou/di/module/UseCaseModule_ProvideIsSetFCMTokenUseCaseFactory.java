package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.IsSetFCMTokenUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies IsSetFCMTokenUseCase from an AppConfigLocalRepository. It has its own source field,
 * separate from the on-boarding factory that uses the same repository type.
 */
@SuppressWarnings("all")
public final class UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory implements d<IsSetFCMTokenUseCase> {
  private final UseCaseModule module;

  private final a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider;

  public UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory(UseCaseModule module,
      a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    this.module = module;
    this.appConfigLocalRepositoryProvider = appConfigLocalRepositoryProvider;
  }

  @Override
  public IsSetFCMTokenUseCase get() {
    // Nothing is cached here. Each call fetches the repository again and makes a new module call.
    return provideInstance(module, appConfigLocalRepositoryProvider);
  }

  public static UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory create(UseCaseModule module,
      a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    return new UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory(module, appConfigLocalRepositoryProvider);
  }

  public static IsSetFCMTokenUseCase provideInstance(UseCaseModule module,
      a_2<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    return proxyProvideIsSetFCMTokenUseCase(module, appConfigLocalRepositoryProvider.get());
  }

  /**
   * Lets a caller that already has a repository skip the source. A null instance throws
   * NullPointerException at the module call.
   */
  public static IsSetFCMTokenUseCase proxyProvideIsSetFCMTokenUseCase(UseCaseModule instance,
      AppConfigLocalRepository appConfigLocalRepository) {
    IsSetFCMTokenUseCase useCase = instance.provideIsSetFCMTokenUseCase(appConfigLocalRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
