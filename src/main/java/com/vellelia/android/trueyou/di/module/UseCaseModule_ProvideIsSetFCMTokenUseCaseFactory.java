/*
 * Supplies an IsSetFCMTokenUseCase from UseCaseModule.provideIsSetFCMTokenUseCase, backed by an
 * AppConfigLocalRepository provider. get() resolves the provider through provideInstance, then the
 * proxy method calls the module and rejects a null result. Each get() builds through the module
 * again, since nothing is stored here.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.IsSetFCMTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory implements Factory<IsSetFCMTokenUseCase> {
  private final UseCaseModule module;

  /**
   * Same repository type that the on-boarding factory receives. Whether both get one shared
   * instance depends on the providers the component passes in.
   */
  private final Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider;

  public UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory(UseCaseModule module,
      Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    this.module = module;
    this.appConfigLocalRepositoryProvider = appConfigLocalRepositoryProvider;
  }

  @Override
  public IsSetFCMTokenUseCase get() {
    return provideInstance(module, appConfigLocalRepositoryProvider);
  }

  public static UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory create(UseCaseModule module,
      Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    return new UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory(module, appConfigLocalRepositoryProvider);
  }

  public static IsSetFCMTokenUseCase provideInstance(UseCaseModule module,
      Provider<AppConfigLocalRepository> appConfigLocalRepositoryProvider) {
    // Resolves the provider once per call, right before the module method runs.
    return proxyProvideIsSetFCMTokenUseCase(module, appConfigLocalRepositoryProvider.get());
  }

  public static IsSetFCMTokenUseCase proxyProvideIsSetFCMTokenUseCase(UseCaseModule instance,
      AppConfigLocalRepository appConfigLocalRepository) {
    IsSetFCMTokenUseCase useCase = instance.provideIsSetFCMTokenUseCase(appConfigLocalRepository);
    // A null from the module ends here as a NullPointerException with this message rather than
    // reaching the caller.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
