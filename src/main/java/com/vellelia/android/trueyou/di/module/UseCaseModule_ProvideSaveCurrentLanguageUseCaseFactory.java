package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies SaveCurrentLanguageUseCase from a LanguageLocalRepository. Each get() runs the whole
 * call chain again and keeps no result.
 */
public final class UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory implements d<SaveCurrentLanguageUseCase> {
  private final UseCaseModule module;

  private final a_2<LanguageLocalRepository> languageLocalRepositoryProvider;

  public UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory(UseCaseModule module,
      a_2<LanguageLocalRepository> languageLocalRepositoryProvider) {
    this.module = module;
    this.languageLocalRepositoryProvider = languageLocalRepositoryProvider;
  }

  @Override
  public SaveCurrentLanguageUseCase get() {
    return provideInstance(module, languageLocalRepositoryProvider);
  }

  public static SaveCurrentLanguageUseCase provideInstance(UseCaseModule module,
      a_2<LanguageLocalRepository> languageLocalRepositoryProvider) {
    // languageLocalRepositoryProvider.get() runs once per call, before the module method is
    // entered.
    return proxyProvideSaveCurrentLanguageUseCase(module, languageLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory create(UseCaseModule module,
      a_2<LanguageLocalRepository> languageLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory(module, languageLocalRepositoryProvider);
  }

  public static SaveCurrentLanguageUseCase proxyProvideSaveCurrentLanguageUseCase(
      UseCaseModule instance, LanguageLocalRepository languageLocalRepository) {
    // A null result breaks the rule stated in the message below, so the module must always return
    // an instance.
    SaveCurrentLanguageUseCase useCase = instance.provideSaveCurrentLanguageUseCase(languageLocalRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
