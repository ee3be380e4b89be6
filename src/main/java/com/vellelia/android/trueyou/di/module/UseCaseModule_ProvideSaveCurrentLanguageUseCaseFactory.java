/*
 * Creates SaveCurrentLanguageUseCase instances, the same type the
 * SaveCurrentLanguageFromDeviceUseCase factory takes as its second input, by handing a
 * LanguageLocalRepository to the UseCaseModule. get() calls provideInstance, which resolves the
 * repository provider and passes the repository to proxyProvideSaveCurrentLanguageUseCase. That
 * method invokes the module and rejects a null result.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory implements Factory<SaveCurrentLanguageUseCase> {
  private final UseCaseModule module;

  private final Provider<LanguageLocalRepository> languageLocalRepositoryProvider;

  public UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory(UseCaseModule module,
      Provider<LanguageLocalRepository> languageLocalRepositoryProvider) {
    this.module = module;
    this.languageLocalRepositoryProvider = languageLocalRepositoryProvider;
  }

  @Override
  public SaveCurrentLanguageUseCase get() {
    // Each call goes through the provider again instead of reusing an earlier result, so whether
    // callers share one instance depends on the provider and the module, not on this factory.
    return provideInstance(module, languageLocalRepositoryProvider);
  }

  public static SaveCurrentLanguageUseCase provideInstance(UseCaseModule module,
      Provider<LanguageLocalRepository> languageLocalRepositoryProvider) {
    return proxyProvideSaveCurrentLanguageUseCase(module, languageLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory create(UseCaseModule module,
      Provider<LanguageLocalRepository> languageLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory(module, languageLocalRepositoryProvider);
  }

  public static SaveCurrentLanguageUseCase proxyProvideSaveCurrentLanguageUseCase(
      UseCaseModule instance, LanguageLocalRepository languageLocalRepository) {
    SaveCurrentLanguageUseCase useCase = instance.provideSaveCurrentLanguageUseCase(languageLocalRepository);
    // Throws a NullPointerException with this message when the module returns null; otherwise the
    // use case is returned unchanged.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
