package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageFromDeviceUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies SaveCurrentLanguageFromDeviceUseCase, built from both the get-language and
 * save-language use cases. No instance is kept between get() calls.
 */
public final class UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory implements d<SaveCurrentLanguageFromDeviceUseCase> {
  private final UseCaseModule module;

  private final a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final a_2<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider;

  public UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory(UseCaseModule module,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.saveCurrentLanguageUseCaseProvider = saveCurrentLanguageUseCaseProvider;
  }

  @Override
  public SaveCurrentLanguageFromDeviceUseCase get() {
    return provideInstance(module, getCurrentLanguageUseCaseProvider, saveCurrentLanguageUseCaseProvider);
  }

  public static SaveCurrentLanguageFromDeviceUseCase provideInstance(UseCaseModule module,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider) {
    // Java evaluates arguments left to right, so getCurrentLanguageUseCaseProvider.get() runs
    // before saveCurrentLanguageUseCaseProvider.get(). Swapping the arguments changes that order.
    return proxyProvideSaveCurrentLanguageFromDeviceUseCase(module, getCurrentLanguageUseCaseProvider.get(), saveCurrentLanguageUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory create(
      UseCaseModule module,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory(module, getCurrentLanguageUseCaseProvider, saveCurrentLanguageUseCaseProvider);
  }

  /**
   * Takes ready instances rather than a_2 sources, so it can be called without a factory object.
   */
  public static SaveCurrentLanguageFromDeviceUseCase proxyProvideSaveCurrentLanguageFromDeviceUseCase(
      UseCaseModule instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      SaveCurrentLanguageUseCase saveCurrentLanguageUseCase) {
    // The module method must not return null, as the message on the next line states.
    SaveCurrentLanguageFromDeviceUseCase useCase = instance.provideSaveCurrentLanguageFromDeviceUseCase(getCurrentLanguageUseCase, saveCurrentLanguageUseCase);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
